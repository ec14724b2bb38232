package app.collect

import kotlinx.coroutines.flow.FlowCollector
import talvitia.EmptyState
import talvitia.FailureEvent

/** Sends an uploaded file's name as an image message of a channel (ImageSendFlow kind 1). */
typealias UploadResultCollector = app.messages.ImageSendFlow

/** Runs [onSuccess] when a request is done and [onError] when it failed; loading states pass by. */
class ResultCollector(private val kind: Int, private val onSuccess: () -> Any?, private val onError: () -> Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is EmptyState -> onSuccess()
            is FailureEvent -> onError()
        }
    }
}
