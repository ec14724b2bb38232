/*
 * Renders the chats tab. A ScreenViewModel comes from the activity's default factory, and an
 * effect keeps the user's channel flow collected while the screen is shown. The view model's
 * state, the user and an empty-list animation go into one remembered content lambda, and a
 * Scaffold places that content under a fixed top bar.
 */
package app.nav

import androidx.activity.ComponentActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.countrypicker.data.ChannelItem
import app.messages.ComposableSingletons
import app.messages.ComposeLambda
import app.messages.ScreenViewModel
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.user.User
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.collect

/**
 * The chats tab: the user's channels from ScreenViewModel under the top bar; a tap opens the channel through
 * [onChannelSelected].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactScreen(onChannelSelected: (ChannelItem) -> Unit, user: User) {
    // LocalContext must be a ComponentActivity or this cast throws; its default factory builds the
    // view model.
    val viewModel = viewModel<ScreenViewModel>(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    // Restarts when the view model or the uid changes, and a null uid is sent as an empty string.
    // The flow is collected only for its effects; its values are discarded.
    LaunchedEffect(viewModel, user.uid) { viewModel.channels(user.uid.orEmpty()).collect() }
    val state = viewModel.state.collectAsState()
    val emptyAnimation = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_chats))
    // The id arrives as Any? and is cast to String, so a non-string id throws; each click wraps it
    // in a ChannelItem.
    val onChannelClick = remember(onChannelSelected) { { id: Any? -> onChannelSelected(ChannelItem(id as String)) } }
    // The content lambda is rebuilt only when one of these four keys changes.
    val content = remember(user, onChannelClick, state, emptyAnimation) {
        d0.a_2(0, ComposeLambda(user, onChannelClick, state, emptyAnimation, 1), false)
    }
    // The content gets the padding, the current composer and 0 as its changed flags.
    Scaffold(
        topBar = ComposableSingletons.lambda1 as @Composable () -> Unit,
        content = { padding -> content(padding, currentComposer, 0) },
    )
}
