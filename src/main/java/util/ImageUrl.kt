package util

/** The URL to load a stored photo from: the photo field already holds the URL its upload gave. */
fun String.toImageUrl(): String = this
