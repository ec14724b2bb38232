package text

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next,
    ImeAction.Done,
)

/** KeyboardOptions(imeAction); the mask leaves the rest at their defaults. */
@Suppress("FunctionName")
fun TextFieldConfig(capitalization: Int, imeAction: Int, mask: Int) = KeyboardOptions(imeAction = imeActions[imeAction])

/** KeyboardActions(onSearch); the mask leaves the others at their defaults. */
@Suppress("FunctionName")
fun KeyboardActionSet(onDone: Any?, onSearch: (Any?) -> Any?, mask: Int) =
    KeyboardActions(onSearch = { onSearch(this as KeyboardActionScope) })
