package collections

/** A string key, [text], compared without case. */
class CaseInsensitiveKey(@JvmField val text: String) {
    override fun equals(other: Any?) = other is CaseInsensitiveKey && other.text.equals(text, ignoreCase = true)

    override fun hashCode() = text.lowercase().hashCode()
}
