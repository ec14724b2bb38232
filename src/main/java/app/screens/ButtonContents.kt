/*
 * A fixed, untranslated "Save" label for a button's row content.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ButtonContents {
    val text: @Composable RowScope.() -> Unit = { Text("Save") }
}
