/*
 * Holds the profile editor's two network steps, both launched in viewModelScope so they end with
 * the view model. uploadPhoto streams an upload of a local image and reports the file name, and
 * updatePhoto then posts that name as the profile photo. Each failure goes to the caller's
 * onFailure, with a message that may be null: a failure emitted by the stream, a bad response
 * status or a thrown exception.
 */
package app.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.launch
import network.NetworkClient
import talvitia.EmptyState
import talvitia.FailureEvent

/** The profile editor's view model. */
class ProfileEditViewModel(
    context: Context,
    val networkClient: NetworkClient,
) : ViewModel() {
    /** Uploads the image at [uri] as the chat does; [onUploaded] gets the uploaded file's name. */
    fun uploadPhoto(uri: Uri, onStart: () -> Unit, onUploaded: (String?) -> Unit, onFailure: (String?) -> Unit) {
        viewModelScope.launch {
            onStart()
            try {
                // Each emission is matched on its kind: EmptyState hands over its data, cast to
                // String?, as the file name, and FailureEvent hands over its message. Other kinds
                // are ignored, so onUploaded can run several times or not at all.
                networkClient.uploadFile(uri).collect {
                    when (it) {
                        is EmptyState -> onUploaded(it.data as String?)
                        is FailureEvent -> onFailure(it.message)
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from the upload and from the callbacks; onStart has already
                // run by then.
                onFailure(e.message)
            }
        }
    }

    /** Sets the uploaded file [photo] as the profile's photo (POST /messenger/users/profile). */
    fun updatePhoto(photo: String, onUpdated: () -> Unit, onFailure: (String?) -> Unit) {
        viewModelScope.launch {
            try {
                val response = networkClient.client.post("/messenger/users/profile") {
                    contentType(ContentType.Application.Json)
                    setBody(mapOf("photo" to photo))
                }
                // Any status outside the success range is reported through its description text.
                if (response.status.isSuccess()) onUpdated() else onFailure(response.status.description)
            } catch (e: Exception) {
                onFailure(e.message)
            }
        }
    }
}
