/*
 * Renders one row of a lazy list from a position in a shared item list: kinds 0 to 3 read the item
 * as a User shown by AvatarImage, and any other kind reads it as a Country row with a thin divider
 * under it. Click handlers are remembered per callback and item, so recomposition reuses them, and
 * each hands its item back to callback.
 */
package app.explore

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import codes.stable.apps.messenger.ui.user.User
import codes.stable.apps.messenger.ui.view.Country
import app.fieldpath.AvatarImage
import app.countrypicker2.countryRow
import app.io.LazyListHelper

internal class ExploreListItem(
    private val items: List<Any>,
    private val callback: (Any) -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0, 1, 2, 3 -> {
                // A kind that does not match the item's actual type throws ClassCastException
                // here.
                val user = items[index] as User
                AvatarImage(user = user, onClick = remember(callback, user) { { callback(user) } })
            }
            else -> {
                val country = items[index] as Country
                val onClick = remember(callback, country) { { callback(country) } }
                ListItem(
                    headlineContent = { countryRow(country, 0) },
                    modifier = Modifier.clickable(onClick = onClick),
                    leadingContent = { countryRow(country, 1) }
                )
                LazyListHelper.divider(null, graphics.PackedColor.lightGray, 0.5.dp, 0.dp)
            }
        }
    }
}
