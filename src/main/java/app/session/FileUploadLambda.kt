/*
 * Uploads the content behind a Uri in two requests and reports progress to a flow collector. It
 * emits LoadingState, reads the display name through the content resolver, asks the storages
 * endpoint for an upload target under that name, then PUTs the file's bytes to the url in the
 * reply. A 2xx status emits EmptyState carrying the name; any other status emits FailureEvent.
 */
package app.session

import talvitia.EmptyState
import talvitia.FailureEvent
import talvitia.LoadingState
import android.net.Uri
import android.provider.OpenableColumns
import codes.stable.apps.messenger.app.component.storage.Get
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import network.AppRequest

class FileUploadLambda(private val requestContext: AppRequest,private val uri: Uri) {
    suspend operator fun invoke(collector: FlowCollector<Any?>){
        collector.emit(LoadingState)
        val context = requestContext.context
        var fileName:String? = null
        // If the provider returns no cursor or an empty one, fileName stays null for both the
        // request and EmptyState.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex gives -1 when the provider lacks the column, so this check keeps
                // getString from reading a bad index.
                if (displayNameIndex >= 0) {
                    val displayName = cursor.getString(displayNameIndex)
                    fileName = displayName
                    // The name without its extension is computed but not used; the full display name is sent.
                    displayName?.substringBeforeLast('.')
                }

                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex >= 0) {
                    val fileSize = cursor.getLong(sizeIndex)
                }
            }
        }
        val result = requestContext.requestEngine.get("/messenger/storages") {
            parameter("filename", fileName)
        }.body<Get>()

        // The PUT goes to the url from the storages reply, sent through engine rather than
        // requestEngine.
        val response = requestContext.engine.put(result.url) {
            setBody(
                withContext(Dispatchers.IO) {
                    // Reading the stream blocks, so it runs on the IO dispatcher; a null stream
                    // leaves the body null.
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                }
            )
        }
        // The range is half-open: 204 counts as success, 300 as failure.
        if(response.status.value in 200..< 300){
            collector.emit(EmptyState(fileName))
        }else{
            collector.emit(FailureEvent(""))
        }
    }

}
