/*
 * Finds the author of a message in the given user list and passes the message, that user and the
 * display flags to MessageScreens.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

@Composable
fun LazyItemScope.MessageUserItem(message: Message, users: List<User>, showAvatar: Boolean, showName: Boolean, isSelf: Boolean, onClick: (User?) -> Unit, content: @Composable () -> Unit) {
    // The first user whose uid matches wins, and no match gives a null user.
    val user = users.firstOrNull { it.uid == message.uid }
    MessageScreens(message = message, user = user, showAvatar = showAvatar, showName = showName, isSelf = isSelf, onClick = onClick, content = content)
}
