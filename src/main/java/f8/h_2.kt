package f8

/** A string key compared without case; [a] is its text. */
class h_2(@JvmField val a: String) {
    override fun equals(other: Any?) = other is h_2 && other.a.equals(a, ignoreCase = true)

    override fun hashCode() = a.lowercase().hashCode()
}
