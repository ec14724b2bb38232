package collections

/** collectionSizeOrDefault: the size of a collection, else [default]. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
