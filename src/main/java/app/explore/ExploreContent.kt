package app.explore

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.user.User

/** The explore view model, as the grid names it. */
typealias MessageState = codes.stable.apps.messenger.ui.explore.ExploreViewModel

/** The "Nearby users" heading over the users. */
val UsersHeaderContent: @Composable LazyGridItemScope.() -> Unit = { with(ItemLabelContent) { invoke() } }

/** A user's cell of the grid: ExploreListItem's user kind. */
@Composable
fun UserGridItem(user: User, onClick: (User) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ExploreListItem(listOf(user), onClick as (Any) -> Unit, 0).invoke(Unit, 0)
}

/** A click that calls [action]; kind 0 calls it with no value. */
class CallbackAction(private val kind: Int, private val action: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?)(null)
    }
}

/** The top bar's search icon. */
val ExploreActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, stringResource(R.string.search)) }
