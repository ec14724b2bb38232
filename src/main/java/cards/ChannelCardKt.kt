/*
 * Forwards each ChannelBox call, with every argument unchanged and in the same order, to
 * MessagesScreenKt.ChannelContent; the object keeps no state.
 */
package cards

import app.messages.ScreenViewModel
import app.messagesui.MessagesScreenKt
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.user.User

/** The channel row box: MessagesScreenKt.ChannelContent under the name the list calls. */
object ChannelCardKt {
    /**
     * The suppression allows the capitalised name, which breaks Kotlin's function naming rule.
     */
    @Suppress("FunctionName")
    fun ChannelBox(
        viewModel: ScreenViewModel?, usersViewModel: UsersViewModel?, user: User, channel: Channel, onClick: () -> Any?,
        composer: V.m_2, changed: Int,
    ) = MessagesScreenKt.ChannelContent(viewModel, usersViewModel, user, channel, onClick, composer, changed)
}
