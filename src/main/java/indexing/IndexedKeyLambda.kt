package indexing

/** The key of the item at an index: [keyOf] applied to that item. */
class IndexedKeyLambda(val kind: Int, val keyOf: (Any?) -> Any?, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[(index as Number).toInt()])
}

/** The search grid's item keys (ListContentLambda kind 1) in their smallest form, until the search pane's job joins them. */
class IndexedKey(val kind: Int, val keyOf: common.KeyProvider, val items: List<*>)
