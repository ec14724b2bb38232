/*
 * Adds the explore grid's items to a LazyGridScope: the country filter always comes first, then,
 * only when there are users, a heading and one cell per user. The filter's selected index lives in
 * selectedAccounts, which the caller owns. Spans and keys come from SelectorLambda cases.
 */
package app.explore

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.grid.SpanLambda
import app.messages.CountryFilter
import codes.stable.apps.messenger.ui.user.User

/** The explore grid's items, moved here from LazyListContent, whose other parts stay out of the build. */
object LazyGridContent {

    operator fun LazyGridScope.invoke(
        users: List<User>,
        currentUser: User,
        messageState: MessageState,
        selectedAccounts: androidx.compose.runtime.MutableState<Int>,
        onUserClick: (User) -> Unit
    ) {
        item(span = SpanLambda(0) as LazyGridItemSpanScope.() -> GridItemSpan) {

            CountryFilter(
                user = currentUser,
                viewModel = messageState,
                selectedIndex = selectedAccounts
            )
        }

        // With an empty list, neither the heading nor any cell is added, so the grid shows the
        // filter alone.
        if (users.isNotEmpty()) {
            item(
                span = SelectorLambda(0) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = UsersHeaderContent
            )
            items(
                users,
                key = SelectorLambda(1) as (User) -> Any
            ) { user ->
                UserGridItem(user = user, onClick = onUserClick)
            }
        }
    }
}
