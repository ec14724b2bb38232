/*
 * Holds the search field's placeholder and leading icon as composable lambdas.
 */
package search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The search field's placeholder and leading icon. */
object SearchFieldParts {
    /**
     * Fixed English text, not a string resource.
     */
    val placeholder: @Composable () -> Unit = { Text("Search") }
    /**
     * With a null description, accessibility services treat the icon as decorative.
     */
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}
