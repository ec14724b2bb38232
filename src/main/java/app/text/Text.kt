package app.text

/** Text as typed, without the spaces around it. */
fun normalize(value: String): String = value.trim()
