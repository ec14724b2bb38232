package indexing

/** The key of the item at an index: [keyOf] applied to that item. */
class IndexedKeyLambda(val kind: Int, val keyOf: (Any?) -> Any?, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[(index as Number).toInt()])
}
