/*
 * Reusable row-scoped button labels that show the platform's standard localized OK and Cancel
 * strings.
 */
package app.userflow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DialogButtonContent {
	val OkButton: @Composable RowScope.() -> Unit = {
		Text(stringResource(android.R.string.ok))
	}

	val CancelButton: @Composable RowScope.() -> Unit = {
		Text(stringResource(android.R.string.cancel))
	}
}
