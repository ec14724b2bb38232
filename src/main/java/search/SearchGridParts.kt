package search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import app.actions.DispatchAction
import app.ui.search.SearchChipsContent
import app.ui.search.SearchPlaceholderItem
import codes.stable.apps.messenger.ui.search.Search

/** The answered searches as chips (SearchChipsContent); a chip selects its query and searches (DispatchAction 6). */
@Suppress("UNCHECKED_CAST")
fun RecentItemsContent(items: List<*>, onSelect: (Any?) -> Unit, onSearch: () -> Unit, kind: Int) =
    SearchChipsContent(items as List<Search>, { DispatchAction(it, onSelect, onSearch, 6)() }, {})

private val spinner: @Composable LazyGridItemScope.() -> Unit = { CircularProgressIndicator() }

/** The search grid's fixed items: the recent-searches heading, the results heading and the spinner. */
object SearchSingletons {
    val recentHeader: Any = SearchPlaceholderItem.titleItem
    val resultsHeader: Any = SearchPlaceholderItem.subtitleItem
    val loadingItem: Any = spinner
}
