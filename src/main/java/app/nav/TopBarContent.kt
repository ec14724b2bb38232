/*
 * Fills the scaffold body with a NavHost that starts at the first tab's route and is padded by the
 * scaffold's insets. The enter and exit transitions come from remembered shared lambdas.
 * AppNavHost builds the graph itself from the user, the activity and the many click and content
 * callbacks. Because tabs.first() is used, an empty tab list throws when this content is composed.
 */
package app.nav

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.common.SharedLambda
import app.countrypicker.data.ChannelItem
import app.privacy.PrivacyError
import app.screens.TabItem
import codes.stable.apps.messenger.ui.user.User

/**
 * Scaffold content: hosts the navigation graph, starting at the first tab.
 */
internal class TopBarContent(
    private val tabs: List<TabItem>,
    private val navController: NavHostController,
    private val user: User,
    private val onNameClick: (ChannelItem) -> Unit,
    private val onSearchClick: (String?) -> Unit,
    private val onMessageClick: (String) -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onShopClick: () -> Unit,
    private val onPolicyClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val sheetContent: (String, String) -> Unit,
    private val topBarContent: (String, Map<String, Any>) -> Unit,
    private val onNavigate: (String, PrivacyError) -> Unit,
    private val activity: Activity,
    private val headerContent: (() -> Unit, () -> Unit) -> Unit,
    private val onBack: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding modifier keeps the navigation content inside the area that the scaffold
        // reports through paddingValues.
        NavHost(
            navController = navController,
            startDestination = tabs.first().route,
            modifier = Modifier.padding(paddingValues),
            enterTransition = remember {
                // Remembered without keys, so this transition lambda is created once at this
                // position in the composition and reused on every recomposition.
                SharedLambda(5) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)
            },
            exitTransition = remember {
                // This uses the same keyless remember as the enter transition, so NavHost receives
                // the same exit lambda on every recomposition.
                SharedLambda(6) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)
            },
            builder = remember(
                user, onNameClick, onSearchClick, onMessageClick, navController, onSettingsClick,
                onShopClick, onPolicyClick, onBackClick, onLogoutClick, onProfileClick, sheetContent,
                topBarContent, onNavigate, activity, headerContent, onBack,
            ) {
                // Keys are exactly the arguments passed to AppNavHost, so a new builder is
                // made only when one of them changes. A new AppNavHost argument needs a
                // matching key here, or the builder keeps the old value. tabs only sets the start
                // destination and is not a key.
                AppNavHost(
                    user, onNameClick, onSearchClick, onMessageClick, navController, onSettingsClick,
                    onShopClick, onPolicyClick, onBackClick, onLogoutClick, onProfileClick, sheetContent,
                    topBarContent, onNavigate, activity, headerContent, onBack,
                )
            },
        )
    }
}
