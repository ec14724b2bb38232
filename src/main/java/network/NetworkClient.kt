package network

import android.content.Context
import android.net.Uri
import app.session.FileUploadLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The file-upload request: the app context to read local files, with the backend client. */
typealias AppRequest = NetworkClient

/** The app context with the backend client, for requests that read local files. */
class NetworkClient(val context: Context, val client: HttpClient) {
    /** The backend client, which asks for an upload URL. */
    val requestEngine: HttpClient get() = client

    /** A plain client, without the backend's base URL and token, for the upload URL that the backend gives. */
    val engine: HttpClient by lazy { HttpClient(CIO) }

    /** Uploads the file at [uri]: LoadingState, then EmptyState(its name) or FailureEvent. */
    fun uploadFile(uri: Uri): Flow<Any?> = flow { FileUploadLambda(this@NetworkClient, uri)(this) }
}
