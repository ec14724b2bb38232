package app.text

/** Text as typed, without the spaces around it. */
fun normalize(value: String): String = value.trim()

object StringResources {
    /** The text to show for a value that may be missing. */
    @JvmStatic
    fun resolve(value: String?): String = app.util.StringResources.format(value)
}
