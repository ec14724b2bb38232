package scopes

/** The scope of rememberCoroutineScope (Y8.c_2). */
typealias ContextScopeHandle = Y8.c_2
