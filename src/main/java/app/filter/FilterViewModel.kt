package app.filter

/** The explore list's filter: 0 the whole world, 1 the user's country. */
interface FilterViewModel {
    fun selectFilter(index: Int)
}
