package app.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.explore.LazyGridContent
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.user.User

/** The state of a users grid: its load result. */
data class GridState(val result: Http<*>)

/** The explore view model, as the users grid names it. */
typealias GridModel = codes.stable.apps.messenger.ui.explore.ExploreViewModel

/**
 * The items of the users grid (LazyGridBuilder: LazyGridContent's country filter, heading and user
 * cells) or of the contacts list (LazyListScope: one row a user, named, that reports a tap).
 */
class GridItemsLambda private constructor(
    private val items: List<*>,
    private val users: List<User>,
    private val onClick: Function1<Any?, Any?>,
) : (Any?) -> Unit {
    private var grid: (LazyGridScope) -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    constructor(items: List<*>, user: User, model: GridModel, selectionState: androidx.compose.runtime.MutableState<*>, onUserClick: Function1<*, *>, kind: Int) :
        this(items, items.filterIsInstance<User>(), onUserClick as Function1<Any?, Any?>) {
        grid = { scope -> with(LazyGridContent) { scope(users, user, model, selectionState as androidx.compose.runtime.MutableState<Int>, onClick as (User) -> Unit) } }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(results: List<*>, user: User, allUsers: List<User>, onSelect: Function1<*, *>, onAction: Function2<*, *, *>) :
        this(results, allUsers, onSelect as Function1<Any?, Any?>)

    private fun userOf(item: Any?) = item as? User ?: users.firstOrNull { it.uid == item }

    override fun invoke(scope: Any?) {
        when (scope) {
            is lazygrid.LazyGridBuilder -> grid(scope.scope)
            is LazyListScope -> scope.items(items) { item -> Row(userOf(item)) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Row(user: User?) {
        ListItem(headlineContent = { Text(user?.name().orEmpty()) }, modifier = Modifier.clickable { onClick(user) })
    }
}
