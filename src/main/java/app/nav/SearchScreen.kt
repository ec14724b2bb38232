/*
 * Builds the search destinations and a user-page destination. The two search bodies work the same
 * way. The query text lives in local state seeded from the route argument. Each edit is written to
 * that state and to SearchViewModel.onQueryChange, and a submit sends the current text to
 * vm.submit. userDestination shows UserPane with null as its first argument.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.people.UserPane
import app.search.SearchViewModel
import app.ui.SearchPane
import codes.stable.apps.messenger.ui.user.User

/**
 * The query state is remembered without keys, so the argument is read only on first composition. A
 * missing argument starts with an empty field, and later recompositions keep the typed text.
 */
internal fun searchDestination(
    user: User,
    onBack: () -> Unit,
    onUserClick: (User) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<SearchViewModel>()
    // The optional "query" route argument pre-fills the search field.
    var query by remember { mutableStateOf(it.arguments?.getString("query") ?: "") }

    SearchPane(
        vm,
        user,
        query,
        onBack,
        onUserClick,
        remember(vm) {
            { value: String ->
                query = value
                // Each edit sets the field and the view model to the same text. For example,
                // typing "n" after "a" sets query to "an" and calls onQueryChange("an").
                vm.onQueryChange(value)
            }
        },
        remember(vm) { { vm.submit(query) } },
    )
}

/**
 * Works the same as searchDestination. The submit lambda reads query when it is called, so it
 * sends the latest text even though it is remembered only per vm.
 */
internal fun searchResultsDestination(
    user: User,
    onBack: () -> Unit,
    onUserClick: (User) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<SearchViewModel>()
    // The optional "query" route argument pre-fills the search field.
    var query by remember { mutableStateOf(it.arguments?.getString("query") ?: "") }

    SearchPane(
        vm,
        user,
        query,
        onBack,
        onUserClick,
        remember(vm) {
            { value: String ->
                query = value
                vm.onQueryChange(value)
            }
        },
        remember(vm) { { vm.submit(query) } },
    )
}

/**
 * Each user click and chat-open request is forwarded unchanged to the given callbacks.
 */
internal fun userDestination(
    user: User,
    onUserClick: (User) -> Unit,
    onOpenChat: (User) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UserPane(null, user, onUserClick, onOpenChat)
}
