/*
 * Reserves a 36dp avatar slot when showAvatar is true and draws a clickable avatar in it only when
 * showName is also true. The click handler receives the user, which may be null.
 */
package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fieldpath.AvatarImage
import codes.stable.apps.messenger.ui.user.User

@Composable
fun UserAvatarSection(showAvatar: Boolean, showName: Boolean, user: User?, onAvatarClick: (User?) -> Unit) {
    if (showAvatar) {
        Box(modifier = Modifier.size(36.dp)) {
            // With showName false the 36dp box is still laid out but stays blank.
            if (showName) {
                Box(
                    modifier = Modifier
                        .clickable { onAvatarClick(user) }
                ) {
                    AvatarImage(photo = user?.photo(), size = 36.dp)
                }
            }
        }
    }
}
