package Q8

object a_2 {
    /** Charsets.UTF_8. */
    @JvmField
    val a = Charsets.UTF_8
}
