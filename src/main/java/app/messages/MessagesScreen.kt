package app.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.nav.PlainScreen
import app.privacy.PrivacyError
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** The messages of channel [channelId], oldest first; a tap on one opens its sender. */
@Composable
fun MessagesScreen(
    modifier: Modifier?,
    state: Any?,
    user: User,
    channelId: String,
    onBack: () -> Unit,
    onMessagesBack: () -> Unit,
    onUserClick: (String) -> Unit,
    onChannelInfo: (String, String) -> Unit,
    onChannelMessage: (String, Map<String, Any>) -> Unit,
    onMessageAction: (String, PrivacyError) -> Unit,
) {
    val messages by remember(channelId) {
        FirebaseFirestore.getInstance().collection("messages").whereEqualTo("channelId", channelId)
            .snapshots().map { it.toObjects(Message::class.java).sortedBy { m -> m.createdAt?.seconds ?: 0 } }
            .catch { }
    }.collectAsState(emptyList())
    PlainScreen("Chat", onBack) {
        LazyColumn {
            items(messages) { message ->
                ListItem(
                    headlineContent = { Text(message.body.orEmpty()) },
                    modifier = Modifier.clickable { message.uid?.let(onUserClick) },
                )
            }
        }
    }
}
