/*
 * Wraps the bottom bar in an AnimatedVisibility driven by one Boolean. The bar itself comes from
 * NavBarLambda with id 1, which draws the NavigationBar and, through it, one item per tab.
 */
package app.nav

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.common.SharedLambda
import app.screens.TabItem

/**
 * Shows the bottom navigation bar while [showNavBar] is true, expanding and sliding it vertically.
 */
internal class AnimatedNavContent(
    private val showNavBar: Boolean,
    private val tabs: List<TabItem>,
    private val currentRoute: String,
    private val navController: NavHostController,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Enter and exit each combine a size change with a vertical slide. The offset lambdas are
        // remembered, so the same instance is reused on every recomposition instead of being
        // rebuilt.
        AnimatedVisibility(
            visible = showNavBar,
            enter = expandVertically() +
                slideInVertically(initialOffsetY = remember { SharedLambda(4) as (Int) -> Int }),
            exit = shrinkVertically() +
                slideOutVertically(targetOffsetY = remember { SharedLambda(4) as (Int) -> Int }),
            content = { NavBarLambda(tabs, currentRoute, navController, 1)(this) },
        )
    }
}
