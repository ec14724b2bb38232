package app.messages

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.MessageViewModel
import app.privacy.PrivacyError
import app.screens.MessageScreens
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.ui.user.User
import talvitia.StringResources

/**
 * The chat of [channelId]; null view models are the entry's own. [onChannelInfo] opens the viewer of an image
 * message; [onChannelMessage] and [onMessageAction] are the rewarded-ad runners that gate sending an image.
 */
@Composable
fun MessagesScreen(
    messageViewModel: MessageViewModel?,
    usersViewModel: UsersViewModel?,
    user: User,
    channelId: String,
    onBack: () -> Unit,
    onMessagesBack: () -> Unit,
    onUserClick: (String) -> Unit,
    onChannelInfo: (String, String) -> Unit,
    onChannelMessage: (String, Map<String, Any>) -> Unit,
    onMessageAction: (String, PrivacyError) -> Unit,
) {
    val factory = (StringResources.findActivity(LocalContext.current) as ComponentActivity).defaultViewModelProviderFactory
    val viewModel = messageViewModel ?: viewModel<MessageViewModel>(factory = factory)
    val users = usersViewModel ?: viewModel<UsersViewModel>(factory = factory)
    MessageScreens.messageBodyScreen(
        viewModel, users, user, channelId, onBack, onMessagesBack, onUserClick, onChannelInfo, onChannelMessage,
        onMessageAction, V.q_2(currentComposer), 0,
    )
}
