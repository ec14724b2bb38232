package collections

object CollectionSizes {
    /** The collection's size, or [default] for an iterable that is no collection. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
