package app.nav

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.start.OnboardingPane
import codes.stable.apps.messenger.ui.user.User
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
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

/** A screen with a title bar; [onBack] adds the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlainScreen(title: String, onBack: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    Column {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                if (onBack != null) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                }
            },
        )
        content()
    }
}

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
    H2.StringResources.renderSearch(viewModel, user, query.value, onBack, onUserClick, onQueryChange, onSubmit, currentComposer, 0)
}

/** The welcome tab. */
@Composable
fun OnboardingScreen(user: User, onComplete: (String) -> Unit) {
    OnboardingPane(onFinish = { user.uid?.let(onComplete) })
}

@Composable
fun SettingsScreen(onBack: () -> Unit, navController: NavHostController) {
    PlainScreen("Settings", onBack) {
        ListItem(headlineContent = { Text("Privacy policy") }, modifier = Modifier.clickable { navController.navigate("policy") })
        ListItem(headlineContent = { Text("Shop") }, modifier = Modifier.clickable { navController.navigate("shop") })
    }
}

@Composable
fun PolicyScreen(onBack: () -> Unit) {
    PlainScreen("Privacy policy", onBack) {}
}

/** The shop. */
@Composable
fun ProfileScreen(user: User, onBack: () -> Unit) {
    PlainScreen("Shop", onBack) {}
}
