package collections

/** A read-only map, in the order its entries were put. */
class ReadOnlyMap<K, V>(entries: Map<K, V>) : Map<K, V> by java.util.Collections.unmodifiableMap(LinkedHashMap(entries))
