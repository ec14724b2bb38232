/*
 * Builds and collects the message pipeline for one channel. It fetches messages, moves upstream
 * work onto Dispatchers.IO, wraps the flow in ErrorHandlingFlow with a SessionErrorLambda, and
 * collects with a kind 0 ImageSendFlow that routes results to the three callbacks.
 */
package app.messages

import app.data.MessagesSource
import app.nav.ToastAction
import app.nav.ValueForwarder
import app.session.SessionErrorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SendImageMessage(
    val repository: ScreenViewModel,
    val channelId: String,
    val onSuccess: ValueForwarder,
    val onError: (Int) -> Unit,
    val onComplete: ToastAction,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val messages = repository.repository
        val fetch = fetchMessages(messages, channelId, null)
        val source = MessagesSource(fetch)
        val io = Dispatchers.IO
        // flowOn shifts only the upstream work, so the collector's callbacks still run in the
        // caller's context.
        val onIo = source.flowOn(io)
        val errorHandler = SessionErrorLambda(3, null, 2)
        val retrying = ErrorHandlingFlow(onIo, errorHandler)
        val collector = ImageSendFlow(onSuccess, onError, onComplete, 0)
        retrying.collect(collector)
    }
}
