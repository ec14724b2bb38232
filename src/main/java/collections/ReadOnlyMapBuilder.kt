package collections

/** Builds a [ReadOnlyMap]; a key put twice is an error. */
class ReadOnlyMapBuilder(expectedSize: Int, @Suppress("UNUSED_PARAMETER") unused: Int) {
  private val entries = LinkedHashMap<Any, Any>(expectedSize)

  fun put(key: Any, value: Any): ReadOnlyMapBuilder {
    require(entries.put(key, value) == null) { "Multiple entries with the same key: $key" }
    return this
  }

  fun build(): ReadOnlyMap<Any, Any> = ReadOnlyMap(entries)
}
