package y4

/** A read-only map, in the order its entries were put. */
class w_2<K, V>(entries: Map<K, V>) : Map<K, V> by java.util.Collections.unmodifiableMap(LinkedHashMap(entries))
