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
import Y2.SearchState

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
 * Search: [onUserSelected] searches for a query, [onSearch] opens a found user by uid. With
 * [queryFromRoute] the route's query is searched at once.
 */
@Composable
fun SearchScreen(
    user: User,
    onUserSelected: ((String?) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onSearch: (String) -> Unit,
    queryFromRoute: Boolean = false,
) {
    val routeQuery = if (queryFromRoute) routeArgument("query").orEmpty() else ""
    var query by remember { mutableStateOf(routeQuery) }
    var submitted by remember { mutableStateOf(routeQuery) }
    val users by remember(submitted) {
        FirebaseFirestore.getInstance().collection("users").whereEqualTo("profile.name", submitted)
            .snapshots().map { it.toObjects(User::class.java).filter { found -> found.uid != user.uid } }
            .catch { }
    }.collectAsState(emptyList())
    PlainScreen("Search", onBack) {
        H2.StringResources.renderSearch(
            SearchState(if (submitted.isEmpty()) emptyList() else users), user, query, onBack ?: {},
            { value: String -> query = value },
            { found: User -> found.uid?.let(onSearch) },
            { if (onUserSelected != null) onUserSelected(query) else submitted = query },
            currentComposer, 0,
        )
    }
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
