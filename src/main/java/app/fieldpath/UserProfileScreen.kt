package app.fieldpath

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.PlainScreen
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.user.User
import codes.stable.apps.messenger.ui.user.UserRepository

/** User [uid]'s profile: photo, name, bio and tags (a tag searches for it); [onAction] starts a chat. */
@Composable
fun UserProfileScreen(
    modifier: Modifier?,
    user: User,
    uid: String,
    onBack: () -> Unit,
    onSearch: (String?) -> Unit,
    onAction: () -> Unit,
) {
    val shown by remember(uid) { UserRepository.observeUser(uid) }.collectAsState(Http.Loading)
    val other = (shown as? Http.Success<*>)?.data as? User
    PlainScreen(other?.name() ?: "", onBack) {
        if (other != null) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AvatarImage(other.photo(), 96.dp)
                Text(other.name(), style = MaterialTheme.typography.headlineSmall)
                other.profile?.bio?.let { Text(it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    other.profile?.tags.orEmpty().forEach { tag -> AssistChip(onClick = { onSearch(tag) }, label = { Text(tag) }) }
                }
                if (other.uid != user.uid) Button(onClick = onAction) { Text("Message") }
            }
        }
    }
}
