package t8

/** A lazily created value (SynchronizedLazyImpl). */
typealias s_2 = Lazy<Any?>
