/*
 * Registers the app's destinations on a NavGraphBuilder when invoked, wiring each screen to the
 * user and callbacks given at construction. Destinations that need more than a lambda get a helper
 * object built once per invoke call: ComposableDestination for profile settings and messages, and
 * UserScreen for users. Each helper's Content reads its route arguments from the back stack entry.
 * Deep links map web URIs onto the chat, messages, users, search and settings routes. The edit,
 * settings, policy, shop, user, search and viewer screens all take onProfileEdit as their back
 * action.
 */
package app.nav

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.countrypicker.data.ChannelItem
import app.privacy.PrivacyError
import app.profile.ui.BioEditScreen
import app.profile.ui.NameEditScreen
import app.profile.ui.PhotoEditDestination
import app.profile.ui.TagsEditScreen
import app.routes.ChatRoute
import app.routes.OnboardingRoute
import app.routes.ProfileRoute
import app.routes.SearchRoute
import codes.stable.apps.messenger.ui.user.User

/**
 * Builds the app's navigation graph for the NavHost: the main routes, the profile
 * edit routes, messages, users, search, settings, policy, shop and the media viewer.
 */
class AppNavHost(
    private val user: User,
    private val onChannelSelected: (ChannelItem) -> Unit,
    private val onUserSelected: (String?) -> Unit,
    private val onSearchQuery: (String) -> Unit,
    private val navController: NavHostController,
    private val onSettingsBack: () -> Unit,
    private val onPolicyBack: () -> Unit,
    private val onProfileBack: () -> Unit,
    private val onShopBack: () -> Unit,
    private val onProfileEdit: () -> Unit,
    private val onMessagesBack: () -> Unit,
    private val onChannelInfo: (String, String) -> Unit,
    private val onChannelMessage: (String, Map<String, Any>) -> Unit,
    private val onMessageAction: (String, PrivacyError) -> Unit,
    private val activity: Activity,
    private val onUserAction: (() -> Unit, () -> Unit) -> Unit,
    private val onViewerBack: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Only declares routes and composes nothing itself; each content lambda runs later, whenever
     * the NavHost shows that destination, and reads the captured fields at that time.
     */
    override fun invoke(navGraph: NavGraphBuilder) {
        // The chat route can also be opened from its deep link pattern, so an external link lands
        // on the contact screen.
        navGraph.composable(
            route = ChatRoute.route,
            deepLinks = listOf(navDeepLink { uriPattern = "https://messenger.example/trynow" }),
        ) { ContactScreen(onChannelSelected = onChannelSelected, user = user) }
        navGraph.composable(SearchRoute.route) { SearchScreen(user = user, onUserSelected = onUserSelected, onSearch = onSearchQuery) }
        navGraph.composable(OnboardingRoute.route) {
            OnboardingScreen(user = user, onComplete = onSearchQuery)
        }
        val profileRoute = ProfileRoute.route
        // Built once per graph build and shared by every composition of the profile route; the
        // argument list matches ComposableDestination's settings constructor, which selects the
        // profile settings kind.
        val profileSettings = ComposableDestination(user, navController, onUserSelected, onSettingsBack, onPolicyBack, onProfileBack, onShopBack)
        navGraph.composable(profileRoute) { profileSettings.Content(it) }
        // The name, bio and tags edit routes each get a profileUpdate callback from onProfileEdit,
        // with kinds 0, 1 and 2 respectively; the photo route gets none.
        navGraph.composable(profileRoute + "/profile/name") { NameEditScreen(user, onProfileEdit, profileUpdate(onProfileEdit, 0)) }
        navGraph.composable(profileRoute + "/profile/photo") { PhotoEditDestination(onBack = onProfileEdit, user = user) }
        navGraph.composable(profileRoute + "/profile/bio") { BioEditScreen(user, onProfileEdit, profileUpdate(onProfileEdit, 1)) }
        navGraph.composable(profileRoute + "/profile/tags") { TagsEditScreen(user, onProfileEdit, profileUpdate(onProfileEdit, 2)) }
        // This argument list matches the messages constructor, and its Content reads channelId
        // from the entry, so any route using it must declare that argument.
        val messages = ComposableDestination(user, onProfileEdit, onMessagesBack, onSearchQuery, onChannelInfo, onChannelMessage, onMessageAction)
        navGraph.composable(
            route = "messages/{channelId}",
            arguments = listOf(navArgument("channelId") {}),
            deepLinks = listOf(navDeepLink { uriPattern = "https://messenger.example/${ChatRoute.route}/{channelId}" }),
        ) {
            messages.Content(it)
        }
        // One UserScreen serves every users/{uid} entry; per-entry state such as its view model is
        // created inside Content, not here.
        val userScreen = UserScreen(user = user, onBack = onProfileEdit, onSearch = onUserSelected, onChannel = onChannelSelected, activity = activity, onAction = onUserAction)
        navGraph.composable(
            route = "users/{uid}",
            arguments = listOf(navArgument("uid") {}),
            deepLinks = listOf(navDeepLink { uriPattern = "https://messenger.example/users/{uid}" }),
        ) {
            userScreen.Content(it)
        }
        navGraph.composable(
            route = "search",
            deepLinks = listOf(navDeepLink { uriPattern = "https://messenger.example/search" }),
        ) {
            SearchScreen(user = user, onBack = onProfileEdit, onSearch = onSearchQuery)
        }
        // This is the only search route that declares a query argument, and so the only one that
        // passes queryFromRoute = true.
        navGraph.composable(
            route = "search?q={query}",
            arguments = listOf(navArgument("query") {}),
            deepLinks = listOf(navDeepLink { uriPattern = "https://messenger.example/search?q={query}" }),
        ) {
            SearchScreen(user = user, queryFromRoute = true, onBack = onProfileEdit, onSearch = onSearchQuery)
        }
        navGraph.composable(
            route = "settings",
            deepLinks = listOf(navDeepLink { uriPattern = "https://messenger.example/settings" }),
        ) { SettingsScreen(onBack = onProfileEdit, navController = navController) }
        navGraph.composable("policy") { PolicyScreen(onBack = onProfileEdit) }
        navGraph.composable("shop") { ProfileScreen(user = user, onBack = onProfileEdit) }
        // Type and uri arrive as string route arguments, the content comes from
        // mediaViewerDestination with both back callbacks, and this route has no deep link.
        navGraph.composable(
            route = "viewer?type={type}&uri={uri}",
            arguments = listOf(navArgument("type") {}, navArgument("uri") {}),
            content = mediaViewerDestination(onProfileEdit, onViewerBack),
        )
    }
}
