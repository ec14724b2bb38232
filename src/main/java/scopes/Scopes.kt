package scopes

import kotlinx.coroutines.CoroutineScope

/** The scope of rememberCoroutineScope (CoroutineScope). */
typealias ContextScopeHandle = CoroutineScope
