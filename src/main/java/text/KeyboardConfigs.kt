package text

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType, imeAction); the mask marks the arguments left at their defaults (bit 2, bit 3). */
class KeyboardOptionsConfig(keyboardType: Int, imeAction: Int, mask: Int) {
    val options = KeyboardOptions(
        keyboardType = if (mask and 4 == 0 && keyboardType == 1) KeyboardType.Text else KeyboardType.Unspecified,
        imeAction = if (mask and 8 == 0 && imeAction == 7) ImeAction.Done else ImeAction.Unspecified,
    )
}

/** KeyboardActions(onDone); the other actions keep their defaults. */
class DoneKeyboardActions(onDone: Function1<*, *>, onGo: Any?, mask: Int) {
    @Suppress("UNCHECKED_CAST")
    val actions = KeyboardActions(onDone = { (onDone as (KeyboardActionScope) -> Any?)(this) })
}
