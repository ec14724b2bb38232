package searchui

// The search grid's parts (ListContentLambda kind 1) in their smallest form, until the search pane's job joins them.

class IndexedType(val items: List<*>, val kind: Int)

class SearchFieldContent(val keyboard: G0.W0_2, val onSearch: () -> Unit, val query: String, val onQuery: (Any?) -> Unit, val kind: Int)
