package app.bundle

/**
 * Copies the entries of the given extras, so later changes to either map do not affect the other.
 */
class ExtrasBundle : BaseExtras {
    constructor(initialExtras: BaseExtras) : super() {
        map.putAll(initialExtras.map)
    }

    // Starts from an empty set of extras.
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this(EmptyExtras.instance)
}
