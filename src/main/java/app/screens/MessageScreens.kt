/*
 * Builds the chat screen and each message row as private composable lambdas. A MessageScreens
 * entry point, called from Java-side content, runs each lambda and then stores a
 * MessageBodyContent or MessageActionsContent built from the same arguments. The body collects the
 * channel's state and messages and loads the channel members. It lets the user type and send text
 * or pick an image for upload, and it lists the messages in a reversed column. A row deletes its
 * message after a swipe from the end, then hides with a shrink animation. Remote Config reads and
 * an sp helper are exposed too.
 */
@file:Suppress("UNCHECKED_CAST")

package app.screens

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.actions.ImageUploadAction
import app.chat.AnimatedMessageItem
import app.chat.MessageActionsContent
import app.chat.MessageBodyContent
import app.chat.MessageLayoutContent
import app.chat.MessageViewModel
import app.chat.ObserveMessagesCollector
import app.chat.RatioUriHandler
import app.chat.ScreenViewTracker
import app.chat.ScrollToStartEffect
import app.explore.MessageListContent
import app.messages.StateLambda
import app.nav.ToastAction
import app.ui.MultiLambda
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import result.ValueResult
import talvitia.ContentState
import talvitia.StringResources

/**
 * The parameters are positional: the two view models, the signed-in user, the channel id, then
 * back, select, viewer and the two rewarded-ad runners. Callers pass them as untyped functions,
 * and this lambda casts them where they are used.
 */
private val bodyScreen: @Composable (
    MessageViewModel, UsersViewModel, User, String, () -> Any?, (Any?) -> Any?,
    (Any?, Any?) -> Any?, (Any?, Any?) -> Any?, (Any?, Any?) -> Any?,
) -> Unit = { viewModel, users, user, channelId, onBack, onSelect, onViewer, onRewardedInterstitial, onRewarded ->
    val activity = StringResources.findActivity(LocalContext.current)
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel, channelId) { viewModel.messages(channelId).collect() }
    LaunchedEffect(Unit, ScreenViewTracker(2, null) as suspend CoroutineScope.() -> Unit)
    // While the chat shows, its channel is saved as the open one, so its pushes post no notification.
    LifecycleResumeEffect(activity, channelId, effects = MultiLambda(4, activity, channelId)
        as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)
    val channel = (state.channel as? ContentState)?.data as Channel?
    val messages = ((state.messages as? ContentState)?.data as List<Message>?).orEmpty()
    val other = remember { mutableStateOf<User?>(null) }
    val members = remember { mutableStateOf(emptyList<User>()) }
    LaunchedEffect(channel?.users) {
        // Without member ids there is no query; the effect reruns whenever the channel's user list
        // changes.
        val ids = channel?.users ?: return@LaunchedEffect
        // The ids are copied into an ArrayList. Each result replaces the members, and any result
        // that is not a ValueResult clears them to an empty list.
        users.queryUsersByIds(ArrayList(ids)).collect { result ->
            members.value = ((result as? ValueResult)?.value as List<User>?).orEmpty()
            // The other side is the first member whose uid differs from the user's. For example,
            // members [A, B] seen by A give B, while a chat holding only A gives null.
            other.value = members.value.firstOrNull { it.uid != user.uid }
        }
    }
    val firstDialog = remember { mutableStateOf(false) }
    val secondDialog = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    val uploading = remember { mutableStateOf(false) }
    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        RatioUriHandler(
            onRewardedInterstitial as (ImageUploadAction, ToastAction) -> Unit, onRewarded as (ImageUploadAction, ToastAction) -> Unit,
            viewModel, uploading, activity, user, channelId,
        ),
    )
    val listState = rememberLazyListState()
    ScrollToStartEffect(listState)
    val topBar = remember(other, onBack) { d0.a_2(0, MessageLayoutContent(other, onBack, firstDialog, secondDialog), false) }
    val send = remember(viewModel, channelId) { d0.a_2(0, StateLambda(viewModel, channelId, text, 1), false) }
    val onAvatar = remember(onSelect) { { avatarUser: User? -> avatarUser?.uid?.let { onSelect(it) }; Unit } }
    Scaffold(
        topBar = topBar as @Composable () -> Unit,
        bottomBar = {
            Column {
                // The bar shows while uploading is true; RatioUriHandler receives this state along
                // with the view model and both ad runners.
                if (uploading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // GetContent is limited to image MIME types. The picked Uri goes to
                    // RatioUriHandler, which also receives the two ad runners cast to take an
                    // ImageUploadAction and a ToastAction.
                    IconButton(onClick = { picker.launch("image/*") }, modifier = Modifier.testTag("image")) {
                        Icon(Icons.Filled.Image, contentDescription = null)
                    }
                    // The typed text lives in text, which the send content (StateLambda variant 1)
                    // also holds.
                    OutlinedTextField(value = text.value, onValueChange = { text.value = it }, modifier = Modifier.weight(1f))
                    // The box carries the send test tag around the remembered send content, which
                    // is invoked here.
                    Box(Modifier.testTag("send")) { (send as @Composable () -> Unit)() }
                }
            }
        },
    ) { padding ->
        // Newest first from the bottom up, so the newest message is in view.
        LazyColumn(Modifier.padding(padding), state = listState, reverseLayout = true) {
            // MessageListContent adds the items to this list scope, using the members loaded so
            // far.
            with(MessageListContent) { invoke(messages, user, members.value, onAvatar, onViewer) }
        }
    }
}

/**
 * The parameters are the view model, the message, its sender or null, the avatar, name and self
 * flags, the avatar callback and the bubble content. Messages from the user are laid out right to
 * left.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val actionsScreen: @Composable (
    MessageViewModel, Message, User?, Boolean, Boolean, Boolean, (User?) -> Unit, @Composable () -> Unit,
) -> Unit = { viewModel, message, user, showAvatar, showName, isSelf, onSelect, content ->
    val activity: Activity = StringResources.findActivity(LocalContext.current)
    val dismissState = rememberSwipeToDismissBoxState()
    var removed by remember { mutableStateOf(false) }
    // Swiped away from the end: the message is deleted, then leaves the list.
    LaunchedEffect(dismissState.currentValue) {
        // The effect reruns on each change of the swipe state. The removed check stops a second
        // deletion from starting once the flag is set.
        if (dismissState.currentValue == SwipeToDismissBoxValue.EndToStart && !removed) {
            // message.id must not be null here or this throws. The collector's callback sets
            // removed, which starts the exit animation.
            ObserveMessagesCollector(viewModel, message.id!!) { removed = true }()
        }
    }
    AnimatedVisibility(visible = !removed, exit = shrinkVertically()) {
        // AnimatedMessageItem receives the dismiss state and the layout direction chosen by
        // isSelf.
        AnimatedMessageItem(
            dismissState, if (isSelf) LayoutDirection.Rtl else LayoutDirection.Ltr, message, activity, content,
            showAvatar, showName, user, onSelect,
        )
    }
}

/** The chat screen and its message items as Java-side content calls them: the composer last, then the changed flags. */
object MessageScreens {
    /** A font size of [size] sp, boxed for Java. */
    @JvmStatic
    fun ScaledFontSize(size: Int): Any = size.sp

    /** The app's Remote Config values. */
    @JvmStatic
    fun config() = Config(FirebaseRemoteConfig.getInstance())

    /**
     * Wraps one FirebaseRemoteConfig instance for looking up numbers by key.
     */
    class Config(private val remoteConfig: FirebaseRemoteConfig) {
        // Returns the value as a Long; Remote Config gives 0 for a key that has no value.
        fun getNumber(key: String): Long = remoteConfig.getLong(key)
    }

    /**
     * The chat of [channelId]: its messages, newest at the bottom, a field to send a text and a button to send an
     * image. [onViewer] opens an image message; the two rewarded-ad runners gate image sending.
     */
    @JvmStatic
    fun messageBodyScreen(
        viewModel: MessageViewModel, users: UsersViewModel, user: User, channelId: String, onBack: Function0<*>,
        onEdit: Function0<*>, onSelect: Function1<*, *>, onViewer: Function2<*, *, *>, onRewardedInterstitial: Function2<*, *, *>,
        onRewarded: Function2<*, *, *>, composer: V.m_2, changed: Int,
    ) {
        // The composer must be a V.q_2, or this cast throws ClassCastException.
        val c = (composer as V.q_2).T(-1534571288)
        (bodyScreen as ComposableLambda)(viewModel, users, user, channelId, onBack, onSelect, onViewer, onRewardedInterstitial, onRewarded, c.composer, 0)
        // Stores a MessageBodyContent holding every argument and the changed flags, with the
        // lambdas cast to Any?-typed function types. Nothing is stored when c.r() returns null.
        c.r()?.d = MessageBodyContent(
            viewModel, users, user, channelId, onBack as Function0<Any?>, onEdit as Function0<Any?>, onSelect as Function1<Any?, Any?>,
            onViewer as Function2<Any?, Any?, Any?>, onRewardedInterstitial as Function2<Any?, Any?, Any?>,
            onRewarded as Function2<Any?, Any?, Any?>, changed,
        )
    }

    /** One message: swiped away from the end it is deleted; its sender's avatar runs [onSelect]. */
    @JvmStatic
    fun messageActionsScreen(
        viewModel: MessageViewModel, message: Message, user: User?, showAvatar: Boolean, showName: Boolean, isSelf: Boolean,
        onSelect: Function1<*, *>, content: Function2<*, *, *>, composer: V.m_2, changed: Int,
    ) {
        // Follows the same pattern as messageBodyScreen, with a different number passed to T.
        val c = (composer as V.q_2).T(-908212766)
        (actionsScreen as ComposableLambda)(viewModel, message, user, showAvatar, showName, isSelf, onSelect, content, c.composer, 0)
        // Stores a MessageActionsContent holding the same arguments and changed; this is skipped
        // when c.r() returns null.
        c.r()?.d = MessageActionsContent(
            viewModel, message, user, showAvatar, showName, isSelf, onSelect as Function1<Any?, Any?>,
            content as Function2<Any?, Any?, Any?>, changed,
        )
    }
}
