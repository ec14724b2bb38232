package D4

object b_2 {
    /** The text in lower case. */
    @JvmStatic
    fun i(text: String): String = text.lowercase()
}
