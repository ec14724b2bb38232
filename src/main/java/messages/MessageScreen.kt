package messages

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The overlay shown while an ad loads: a spinner in a window above the screen that back and
 * outside taps can't close; it goes when its caller stops composing it.
 */
@Composable
fun MessageScreen() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        CircularProgressIndicator()
    }
}
