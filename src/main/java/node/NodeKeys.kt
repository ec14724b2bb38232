package node

/** The compound-key step of a node's setup: remembers [key] and applies [setter] with [value] to the node. */
object NodeKeys {
    @JvmStatic
    fun <N> setCompositeKeyHash(key: Int, composer: V.q_2, value: Int, setter: Function2<N, Int, Unit>) {
        composer.composer.updateRememberedValue(key)
        composer.composer.apply<Int, Any?>(value) { v -> @Suppress("UNCHECKED_CAST") setter(this as N, v) }
    }
}
