package app.nav

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.core.app.NotificationManagerCompat
import app.actions.DispatchAction
import app.profile.ui.AvatarContent
import app.profile.ui.UserActionsLambda
import app.userflow.UsersViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.start.OnboardingPane
import codes.stable.apps.messenger.ui.user.User
import androidx.activity.ComponentActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.explore.TopAppBarContent
import app.grid.GridState
import app.ui.ContentLambda
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.explore.ExploreViewModel
import codes.stable.apps.messenger.ui.search.SearchViewModel

/** The route arguments of the destination being shown. */
@Composable
private fun routeArgument(name: String): String? =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name)

/**
 * The people tab: the top bar with its search action ([onUserSelected] with no query opens search)
 * over the grid of other users under the country filter; a tap opens that user through [onSearch].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(user: User, onUserSelected: (String?) -> Unit, onSearch: (String) -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: ExploreViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val gridState = remember { mutableStateOf(GridState(Http.Loading)) }
    LaunchedEffect(viewModel, user) { viewModel.users(user).collect { gridState.value = it } }
    val selection = remember { mutableStateOf(viewModel.page.value) }
    val actions = remember(onUserSelected) { TopAppBarContent(onUserSelected, 0) }
    val onUserClick = remember(onSearch) { { found: User -> found.uid?.let(onSearch); Unit } }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.people)) }, actions = { with(actions) { invoke() } }) },
    ) { padding ->
        ContentLambda(user, selection, viewModel, onUserClick, gridState)(padding, V.q_2(currentComposer), 0)
    }
}

/**
 * Search, with back: the field holds the route's query with [queryFromRoute]; a found user opens
 * through [onSearch].
 */
@Composable
fun SearchScreen(user: User, onBack: () -> Unit, onSearch: (String) -> Unit, queryFromRoute: Boolean = false) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: SearchViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val routeQuery = if (queryFromRoute) routeArgument("query").orEmpty() else ""
    val query = remember { mutableStateOf(routeQuery) }
    val onUserClick = remember(onSearch) { { found: User -> found.uid?.let(onSearch); Unit } }
    val onQueryChange = remember(viewModel) { QueryChangeHandler(viewModel, query, 0) }
    val onSubmit = remember(viewModel) { SearchSubmitAction(viewModel, query, 0) }
    app.ui.search.SearchPaneRenderer.renderSearch(viewModel, user, query.value, onBack, onUserClick, onQueryChange, onSubmit, currentComposer, 0)
}

/** The welcome tab. */
@Composable
fun OnboardingScreen(user: User, onComplete: (String) -> Unit) {
    OnboardingPane(onFinish = { user.uid?.let(onComplete) })
}

/**
 * Settings: the settings list (UserActionsLambda variant 2, CountryListBuilder) under the back bar. Its
 * recommend row flips the choice, which is sent (DispatchAction 2) once the stored one is read; the app settings
 * row shows whether notifications are on; the policy row opens the policy.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, navController: NavHostController) {
    val activity = LocalContext.current as ComponentActivity
    val users: UsersViewModel = viewModel(activity, factory = activity.defaultViewModelProviderFactory)
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val reviewManager = remember(activity) { lazy(ToastAction(activity, 4) as () -> Any?) }
    val recommend = remember { mutableStateOf(false) }
    val notifications = remember { mutableStateOf(NotificationManagerCompat.from(activity).areNotificationsEnabled()) }
    val onPolicy = remember(navController) { DeepLinkHandler(navController, 6) }
    LaunchedEffect(users) {
        recommend.value = users.repository.userFlow.first()?.metadata?.recommend == true
        snapshotFlow { recommend.value }.drop(1).collect { DispatchAction(users, it, {}, 2)() }
    }
    Scaffold(topBar = { AvatarContent(navigateUp = onBack) }) { padding ->
        UserActionsLambda(activity, onPolicy, scope, reviewManager, recommend, notifications)(padding, V.q_2(currentComposer), 0)
    }
}

/** The privacy policy. */
@Composable
fun PolicyScreen(onBack: () -> Unit) {
    Scaffold(topBar = { AvatarContent(navigateUp = onBack) }) { padding ->
        Text(stringResource(R.string.policy_text), Modifier.padding(padding).padding(16.dp))
    }
}

/** The shop: nothing is sold yet. */
@Composable
fun ProfileScreen(user: User, onBack: () -> Unit) {
    Scaffold(topBar = { AvatarContent(navigateUp = onBack) }) { padding ->
        Text(stringResource(R.string.shop), Modifier.padding(padding).padding(16.dp))
    }
}
