/*
 * Wraps a message row in a swipe-to-dismiss container with an empty background and passes every
 * remaining argument unchanged to SwipeableMessageItem. The caller creates and owns the
 * SwipeToDismissBoxState, so reading the dismiss result or resetting it happens outside this
 * function.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.LayoutDirection
import android.app.Activity
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.AnimatedMessageItem(state: SwipeToDismissBoxState, layoutDirection: LayoutDirection, message: Message, activity: Activity, content: @Composable () -> Unit, isMine: Boolean, isEditable: Boolean, user: User?, onDismiss: (User?) -> Unit) {
        // Turning off start-to-end leaves end-to-start as the only swipe this box will act on.
        SwipeToDismissBox(
                state = state,
                backgroundContent = {},
                enableDismissFromStartToEnd = false
        ) {
                // SwipeToDismissBox gives its content a RowScope receiver, which is what lets the
                // RowScope extension SwipeableMessageItem be called here.
                SwipeableMessageItem(
                        layoutDirection = layoutDirection,
                        message = message,
                        activity = activity,
                        content = content,
                        isMine = isMine,
                        isEditable = isEditable,
                        user = user,
                        onDismiss = onDismiss
                )
        }
}
