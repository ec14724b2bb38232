package app.actions

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.MessageViewModel
import app.chat.SendFileCollector
import talvitia.ConsentValueSetter

/** Uploads the image at [uri] and sends it to channel [chatId]; [state] holds true while it is under way. */
class ImageUploadAction(
    private val viewModel: MessageViewModel,
    private val chatId: String,
    private val uri: Uri,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val uploading = state as MutableState<Any?>
        uploading.value = true
        app.common.ViewModelTasks.launch(viewModel) {
            SendFileCollector(viewModel, chatId, uri, ConsentValueSetter(uploading, false), ConsentValueSetter(uploading, false))()
        }
    }
}
