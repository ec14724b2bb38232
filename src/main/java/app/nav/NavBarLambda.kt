/*
 * Builds the bottom bar in two levels from one class. The outer call, with any id but 0, draws
 * NavigationBar and hands its RowScope to a second instance with id 0, which adds one
 * NavigationBarItem per tab. A tab counts as selected only when its route equals currentRoute
 * exactly.
 */
package app.nav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.screens.TabItem
import app.tabs.TabSelectAction

/**
 * Bottom navigation: [id] 0 draws one item per tab inside the bar, otherwise the bar itself is drawn.
 */
internal class NavBarLambda(
    private val tabs: List<TabItem>,
    private val currentRoute: String,
    private val navController: NavHostController,
    private val id: Int,
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (id) {
            0 -> with(scope as RowScope) {
                for (tab in tabs) {
                    val selected = currentRoute == tab.route
                    // Keyed on both the controller and the tab, so each item keeps its
                    // TabSelectAction until either one changes.
                    val onClick = remember(navController, tab) { TabSelectAction(1, navController, tab) }
                    NavigationBarItem(
                        selected = selected,
                        onClick = onClick,
                        icon = { ComposableContent(tab, 0)() },
                    )
                }
            }

            else -> {
                NavigationBar(content = { NavBarLambda(tabs, currentRoute, navController, 0)(this) })
            }
        }
    }
}
