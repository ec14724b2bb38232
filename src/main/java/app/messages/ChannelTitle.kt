/*
 * Shows the other user's name and avatar from a state that holds null until the user loads.
 */
package app.messages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import app.fieldpath.AvatarImage
import codes.stable.apps.messenger.ui.user.User

/** The other user's name, once loaded. */
@Composable
fun ChannelTitle(user: MutableState<User?>) {
    // The name is empty while the state is null, and a long name ends in an ellipsis on one line.
    Text(user.value?.name().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The other user's avatar. */
@Composable
fun ChannelAvatar(user: MutableState<User?>) {
    // A null user or photo leaves just the 36 dp disc.
    AvatarImage(user.value?.photo(), 36)
}
