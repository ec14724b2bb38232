/*
 * Emits LoadingState, starts the service's upload for the uri, then collects the resulting flow
 * through an UploadResultCollector.
 */
package app.chat

import talvitia.LoadingState
import android.net.Uri
import app.collect.UploadResultCollector
import app.data.MessageRepository
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCoroutine(
    private val api: MessageRepository,
    private val uri: Uri,
    private val caption: String
) {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingState)
        val chatService = this.api.service
        val uploads = chatService.uploadFile(this.uri)
        // The UploadResultCollector is given the outer collector, the repository and the caption.
        uploads.collect(UploadResultCollector(collector, this.api, this.caption, 1))
    }
}
