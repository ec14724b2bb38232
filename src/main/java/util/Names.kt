package util

/**
 * The name, or a stand-in when it is missing or blank.
 */
fun String?.nameOrDefault(): String = if (isNullOrBlank()) "Anonymous" else this
