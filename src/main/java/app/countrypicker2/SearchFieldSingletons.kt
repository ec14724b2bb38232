/*
 * Keeps the country search field's placeholder and icon as composable lambdas, built once in this
 * object and shared by every search field.
 */
package app.countrypicker2

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R

/** The search field's slots: the placeholder text and the search icon. */
object SearchFieldSingletons {
    /**
     * Reads the string at composition time, so it follows the current locale.
     */
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.search_country)) }

    /**
     * A null description leaves the icon unannounced by accessibility services.
     */
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}
