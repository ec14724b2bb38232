package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The flow that [block] emits into. */
class MessagesSource(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
