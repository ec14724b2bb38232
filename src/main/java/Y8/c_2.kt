package Y8

/** The scope of rememberCoroutineScope. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
