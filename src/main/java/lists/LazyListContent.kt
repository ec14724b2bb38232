/*
 * Fills a LazyColumn with one clickable country row per entry, each row followed by a thin
 * divider.
 */
package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.countrypicker2.countryRow
import codes.stable.apps.messenger.ui.view.Country

/** The country list's items: per country a row with its flag and name, and a divider; a click picks it. */
class LazyListContent(private val kind: Int, private val items: List<*>, private val onItemSelected: Function1<Any?, Any?>) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys are country codes, so two entries with the same code clash, and LazyColumn rejects
        // duplicate keys. An item that is not a Country throws ClassCastException.
        scope.items(items.size, key = { (items[it] as Country).code }) { index ->
            val country = items[index] as Country
            // countryRow gets 0 for the headline and 1 for the leading slot; a click passes the
            // Country object itself to onItemSelected.
            ListItem(
                headlineContent = { countryRow(country, 0) },
                modifier = Modifier.clickable { onItemSelected(country) },
                leadingContent = { countryRow(country, 1) },
            )
            HorizontalDivider(thickness = 0.5.dp)
        }
    }
}
