/*
 * Renders one chat message: it finds the activity's MessageViewModel and hands the message, its
 * flags and content to the Java-side messageActionsScreen together with the current composer
 * wrapped in q_2.
 */
package app.chat

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User
import talvitia.StringResources

/** One message of the chat, with the chat's view model ([app.screens.MessageScreens.messageActionsScreen]). */
@Composable
fun MessageScreens(
    message: Message, user: User?, showAvatar: Boolean, showName: Boolean, isSelf: Boolean, onClick: (User?) -> Unit,
    content: @Composable () -> Unit,
) {
    // Throws if the activity found is not a ComponentActivity.
    val activity = StringResources.findActivity(LocalContext.current) as ComponentActivity
    // The factory comes from the activity, while the store owner stays the one composition
    // provides.
    val viewModel = viewModel<MessageViewModel>(factory = activity.defaultViewModelProviderFactory)
    // content is passed as a plain Function2, and changed is 0.
    app.screens.MessageScreens.messageActionsScreen(
        viewModel, message, user, showAvatar, showName, isSelf, onClick, content as Function2<*, *, *>, V.q_2(currentComposer), 0,
    )
}
