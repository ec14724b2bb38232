package app.messages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Passes on [upstream]'s values; an error upstream goes to [action], which may emit in its place. */
class ErrorHandlingFlow<T>(
    upstream: Flow<T>,
    action: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow<T> by upstream.catch({ @Suppress("UNCHECKED_CAST") action(this as FlowCollector<Any?>, it) })
