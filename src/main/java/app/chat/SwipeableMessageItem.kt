/*
 * Renders a message row with the given layout direction forced for everything inside it. It builds
 * MessageScaffoldContent from the message arguments and then calls the composable it returns with
 * the current composer and 0.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import android.app.Activity
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

@Composable
fun RowScope.SwipeableMessageItem(layoutDirection: LayoutDirection, message: Message, activity: Activity, content: @Composable () -> Unit, isMine: Boolean, isEditable: Boolean, user: User?, onDismiss: (User?) -> Unit) {
        // The override reaches only this subtree, so start and end inside the row flip while the
        // rest of the screen keeps its own direction.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                @Suppress("UNCHECKED_CAST")
                MessageScaffoldContent(message, activity, content as Function2<Any?, Any?, Any?>, isMine, isEditable, user, onDismiss)(V.q_2(currentComposer), 0)
        }
}
