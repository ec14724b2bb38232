/*
 * Carries a profile photo change through ProfileEditViewModel in two steps. PhotoPickedHandler
 * starts the upload for a picked Uri and sets isLoading when it begins. A successful upload passes
 * the url to PhotoUploadedHandler, which saves it as the profile photo. On success isLoading and
 * isEditing are cleared and isSaved is set. A failure in either step clears isLoading and stores
 * the message in error.
 */
package app.nav

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.profile.ProfileEditViewModel

// Uploads a picked photo; once uploaded, its url is handed to PhotoUploadedHandler.
internal class PhotoPickedHandler(
    private val viewModel: ProfileEditViewModel,
    private val isLoading: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val isSaved: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val onStart = { isLoading.value = true }
        // The second step gets the same five state holders, so both steps report through one set
        // of flags.
        val onUploaded = PhotoUploadedHandler(viewModel, isLoading, isEditing, isSaved, error)
        // The failure message may be null and is stored as given, which replaces any earlier
        // error.
        val onFailure = { message: String? ->
            isLoading.value = false
            error.value = message
        }

        viewModel.uploadPhoto(uri, onStart, onUploaded, onFailure)
    }
}

internal class PhotoUploadedHandler(
    private val viewModel: ProfileEditViewModel,
    private val isLoading: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val isSaved: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        val photoUrl = url!!
        // isLoading, isEditing and isSaved are changed only after updatePhoto reports success, and
        // never on failure.
        val onUpdated = {
            isLoading.value = false
            isEditing.value = false
            isSaved.value = true
        }
        val onFailure = { message: String? ->
            isLoading.value = false
            error.value = message
        }

        viewModel.updatePhoto(photoUrl, onUpdated, onFailure)
    }
}
