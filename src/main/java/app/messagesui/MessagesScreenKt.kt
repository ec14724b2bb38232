/*
 * Builds the chats list's swipe-to-delete row and its delete confirmation. ChannelContent runs
 * channelContent in a restart group. channelContent loads the other member of the channel and
 * shows the row inside AnimatedVisibility. Once the row is swiped from end to start, it calls
 * ActionBar, which shows an AlertDialog. Confirming sets removed, which shrinks the row away and
 * closes the dialog. Dismissing or declining resets the swipe, which brings the row back.
 */
package app.messagesui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.messages.ChannelActionLambda
import app.messages.ComposableSingletons
import app.messages.ComposeLambda
import app.messages.ScreenViewModel
import app.messages.StateLambda
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.user.User
import kotlinx.coroutines.launch
import result.ValueResult

/**
 * The other user is the first uid in channel.users that is not the signed-in user's. For uids [me,
 * X] that is X. It is null when the list is null, is empty, or holds only the signed-in user.
 */
@Suppress("UNCHECKED_CAST")
private val channelContent: @Composable (ScreenViewModel?, UsersViewModel?, User, Channel, () -> Any?) -> Unit =
    { screenViewModel, usersViewModel, user, channel, onClick ->
        val factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory
        val viewModel = screenViewModel ?: viewModel<ScreenViewModel>(factory = factory)
        val users = usersViewModel ?: viewModel<UsersViewModel>(factory = factory)
        val other = channel.users?.firstOrNull { it != user.uid }
        val otherUser = remember(other) { mutableStateOf<User?>(null) }
        LaunchedEffect(other) {
            // When there is no other user, otherUser stays null, so the row shows an empty name
            // and a plain avatar.
            if (other != null) {
                // Each emission replaces otherUser. Any result that is not a ValueResult holding a
                // list sets it back to null, and so does an empty list; only a list's first
                // element is shown. The effect is keyed on the other uid, so a new uid cancels
                // this collection.
                users.queryUsersByIds(arrayListOf(other)).collect { result ->
                    otherUser.value = ((result as? ValueResult)?.value as? List<*>)?.firstOrNull() as User?
                }
            }
        }
        val dismissState = rememberSwipeToDismissBoxState()
        var removed by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        AnimatedVisibility(visible = !removed, exit = shrinkVertically()) {
            // The row lambda is rebuilt only when the swipe state, the click, the user state or
            // the channel changes.
            val row = remember(dismissState, onClick, otherUser, channel) {
                d0.a_2(0, ComposeLambda(dismissState, onClick, otherUser, channel, 0), false)
            }
            // This passes the AnimatedVisibility scope as the row's scope.
            row(this, currentComposer, 0)
        }
        // Swiped away from the end: ask before the channel is deleted; declining brings the row back.
        if (dismissState.currentValue == SwipeToDismissBoxValue.EndToStart && !removed) {
            // reset() suspends, so it runs in the row's coroutine scope. Returning Unit lets the
            // same lambda serve as both onDismiss and onDecline.
            val reset = { scope.launch { dismissState.reset() }; Unit }
            // This throws if the channel has no id. onDeleted sets removed, and the !removed test
            // above then drops the dialog while the row animates away.
            MessagesScreenKt.ActionBar(viewModel, channel.id!!, reset, reset, { removed = true }, V.q_2(currentComposer), 0)
        }
    }

/**
 * A tap outside the dialog or the back button runs onDismiss. Only the confirm button is
 * remembered, keyed on the view model, the channel id and onDeleted.
 */
private val actionBar: @Composable (ScreenViewModel, String, () -> Any?, () -> Any?, () -> Any?) -> Unit =
    { viewModel, channelId, onDismiss, onDecline, onDeleted ->
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = remember(viewModel, channelId, onDeleted) {
                // StateLambda of kind 0 is the confirm button; it gets the channel id and
                // onDeleted.
                d0.a_2(0, StateLambda(viewModel, channelId, onDeleted, 0), false)
            } as @Composable () -> Unit,
            dismissButton = {
                material3.Material3Components.textButton({ onDecline() }, null, false, null, null, null, null, null, null, ComposableSingletons.lambda5, V.q_2(currentComposer), 0)
            },
            icon = ComposableSingletons.lambda2 as @Composable () -> Unit,
            title = ComposableSingletons.lambda3 as @Composable () -> Unit,
            text = ComposableSingletons.lambda4 as @Composable () -> Unit,
        )
    }

/** The chats list's composables as Java-side code calls them: the composer last, then the changed flags. */
object MessagesScreenKt {
    /** One channel's row: the other user, the preview and the date, in a box that is swiped away to delete it. */
    @JvmStatic
    fun ChannelContent(
        viewModel: ScreenViewModel?, usersViewModel: UsersViewModel?, user: User, channel: Channel,
        onClick: () -> Any?, composer: V.m_2, changed: Int,
    ) {
        // The composer passed in must be a V.q_2, or the cast throws. Each entry point uses its
        // own fixed key.
        val c = (composer as V.q_2).T(-1187362457)
        (channelContent as ComposableLambda)(viewModel, usersViewModel, user, channel, onClick, c.composer, 0)
        // When r() returns a value, it gets a ChannelActionLambda built from the same arguments
        // and the caller's changed flags.
        c.r()?.d = ChannelActionLambda(viewModel, usersViewModel, user, channel, onClick, changed)
    }

    /** Asks whether to delete the channel: confirming deletes it, then runs [onDeleted]. */
    @JvmStatic
    fun ActionBar(
        viewModel: ScreenViewModel, channelId: String, onDismiss: () -> Any?, onDecline: () -> Any?,
        onDeleted: () -> Any?, composer: V.m_2, changed: Int,
    ) {
        // The same pattern as ChannelContent, with its own key; the composer must again be a
        // V.q_2.
        val c = (composer as V.q_2).T(-1690126021)
        (actionBar as ComposableLambda)(viewModel, channelId, onDismiss, onDecline, onDeleted, c.composer, 0)
        // This ChannelActionLambda overload takes the dialog's arguments, then the changed flags,
        // then 0.
        c.r()?.d = ChannelActionLambda(viewModel, channelId, onDismiss, onDecline, onDeleted, changed, 0)
    }
}
