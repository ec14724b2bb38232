package u8

object t_2 {
    /** The empty list. */
    @JvmField
    val b: List<Nothing> = emptyList()
}
