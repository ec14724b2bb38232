package util

/** The name to show: the name itself, or "No name" when it is missing or blank. */
fun String?.nameOrDefault(): String = if (isNullOrBlank()) "No name" else this
