/*
 * Adds a chat's messages to a LazyListScope, one item per message keyed by its id, followed by a
 * spacer that keeps the last message clear of the navigation bar. Each item's flags come from
 * comparing the message's sender uid with its neighbours' uids and with the current user's uid.
 */
package app.explore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.MessageUserItem
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

/** The message-list part of [LazyListContent]: one item per message, then a spacer. */
@Suppress("UNCHECKED_CAST")
object MessageListContent {

    operator fun LazyListScope.invoke(
        messages: List<Message>,
        currentUser: User,
        selected: List<User>,
        onItemClick: (User?) -> Unit,
        onSelectionChanged: (Any?, Any?) -> Any?
    ) {
        messages.forEachIndexed { index, message ->

            val prevMessageUid = messages.getOrNull(index - 1)?.uid

            val nextMessageUid = messages.getOrNull(index + 1)?.uid

            val isSent = (message.uid == currentUser.uid)

            // True when the next message has another sender or there is none; for sender uids A,
            // A, B this gives false, true, true.
            val showProfile = (nextMessageUid != message.uid)

            val showTail = (prevMessageUid != message.uid)

            // Keys must be unique within a lazy list, so two messages with the same id would make
            // adding the items fail.
            val key = message.id

            item(key = key) {

                // The image tap's (type, id) callback goes on as the content slot, which DispatchAction
                // case 3 calls.
                MessageUserItem(
                    message = message,
                    users = selected,
                    showAvatar = !isSent,
                    showName = showProfile,
                    isSelf = isSent,
                    onClick = onItemClick,
                    content = onSelectionChanged as @Composable () -> Unit
                )
            }
        }

        item { Spacer(modifier = Modifier.navigationBarsPadding()) }
    }
}
