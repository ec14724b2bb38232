package app.explore

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Closes the error dialog. */
class DismissLambda(private val setShowErrorDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = setShowErrorDialog(false)
}

/** The error dialog's OK button, which closes it. */
@Composable
fun IconLambda(setShowErrorDialog: (Boolean) -> Unit) {
    TextButton(onClick = { setShowErrorDialog(false) }) { Text(stringResource(android.R.string.ok)) }
}
