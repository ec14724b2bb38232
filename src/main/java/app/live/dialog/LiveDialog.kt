package app.live.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R

/**
 * Tells about live TV; OK, back and an outside tap all run onDismiss.
 */
@Composable
fun LiveDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.ok))
            }
        },
        title = { Text(stringResource(R.string.live_title)) },
        text = { Text(stringResource(R.string.live_text)) }
    )
}
