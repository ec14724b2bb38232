package common

// The search grid's parts (ListContentLambda kind 1) in their smallest form, until the search pane's job joins them.

class ItemContent(val items: List<*>, val onItem: (Any?) -> Unit, val kind: Int)

class KeyProvider(val kind: Int)
