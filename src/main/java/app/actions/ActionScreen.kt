package app.actions

import android.app.Activity
import android.widget.Toast
import app.countrypicker.data.ChannelItem
import app.messages.ScreenViewModel
import app.messages.SendImageMessage
import app.nav.ToastAction
import app.nav.ValueForwarder

/**
 * Starts a chat with user [uid]: SendImageMessage asks for the channel of the two users and hands
 * its id to [onChannel]; no channel shows the message it gives, a failed request ToastAction
 * [kind]'s toast.
 */
class ActionScreen(
    private val viewModel: ScreenViewModel,
    private val uid: String,
    private val onChannel: (ChannelItem) -> Unit,
    private val activity: Activity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        app.common.ViewModelTasks.launch(viewModel) {
            SendImageMessage(
                viewModel,
                uid,
                ValueForwarder(kind) { onChannel(ChannelItem(it as String)) },
                { message: Int -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() },
                ToastAction(activity, kind),
            )()
        }
    }
}
