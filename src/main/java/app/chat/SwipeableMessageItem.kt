package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import android.app.Activity
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

@Composable
fun RowScope.SwipeableMessageItem(layoutDirection: LayoutDirection, message: Message, activity: Activity, content: @Composable () -> Unit, isMine: Boolean, isEditable: Boolean, user: User?, onDismiss: (User?) -> Unit) {
        // Only this subtree uses the given direction, so a message can be mirrored independently
        // of the screen around it.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                MessageScaffoldContent(message, activity, content, isMine, isEditable, user, onDismiss)
        }
}
