package app.tabs

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.nav.NavigateRouteLambda
import app.screens.TabItem

/** A tap on a tab: opens the tab's route with the tab-switching options ([kind] 1). */
class TabSelectAction(
    private val kind: Int,
    private val navController: NavHostController,
    private val tab: TabItem,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        navController.navigate(tab.route, NavigateRouteLambda(navController, 3) as NavOptionsBuilder.() -> Unit)
    }
}
