package search

import states.LoadState

// The search grid's parts (ListContentLambda kind 1) in their smallest form, until the search pane's job joins them.

class SearchState(val recent: LoadState, val results: LoadState)

class RecentItemsContent(val items: List<*>, val onSelect: (Any?) -> Unit, val onSearch: () -> Unit, val kind: Int)

object SearchSingletons {
    val recentHeader: Any = Unit
    val loadingItem: Any = Unit
    val resultsHeader: Any = Unit
}
