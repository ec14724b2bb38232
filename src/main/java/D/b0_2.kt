package D

/** Builds a [y4.w_2]; a key put twice is an error. */
class b0_2(expectedSize: Int, @Suppress("UNUSED_PARAMETER") unused: Int) {
  private val entries = LinkedHashMap<Any, Any>(expectedSize)

  fun n(key: Any, value: Any): b0_2 {
    require(entries.put(key, value) == null) { "Multiple entries with the same key: $key" }
    return this
  }

  fun c(): y4.w_2<Any, Any> = y4.w_2(entries)
}
