package app.dialog

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** A spinner over the screen while work is under way. */
@Composable
fun LoadingDialog() {
    Dialog(onDismissRequest = {}) { CircularProgressIndicator() }
}
