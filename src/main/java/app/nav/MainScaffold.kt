package app.nav

import androidx.compose.runtime.internal.ComposableLambda

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.countrypicker.data.ChannelItem
import app.privacy.PrivacyError
import app.screens.TabItem
import codes.stable.apps.messenger.ui.user.User
import kotlinx.coroutines.CoroutineScope
import talvitia.StringResources

/**
 * The main scaffold of a signed-in user: the navigation graph, and below it the ad bar
 * ([content]) over the bottom tab bar, which shows on the tabs' own screens only. The app-open
 * ad ([contentState]) runs once as the scaffold opens; [header] is the interstitial ad runner that
 * gates user actions; [footer] and [bottomBar], the rewarded-interstitial and rewarded runners, go
 * to the chat, where they gate sending an image. The user's id and gender go to analytics as it opens. While the screen is resumed it clears the notifications and refreshes the user.
 */
@Suppress("UNCHECKED_CAST")
private val scaffold: @Composable (
    Function2<*, *, *>, Function0<*>, Function2<*, *, *>, Function2<*, *, *>, Function2<*, *, *>, User, NotificationViewModel?,
) -> Unit = { content, contentState, header, rewardedInterstitial, rewarded, user, notifications ->
    val activity = StringResources.findActivity(LocalContext.current)
    LaunchedEffect(contentState) { contentState() }
    LaunchedEffect(user, SendGenderAnalytics(user, null) as suspend CoroutineScope.() -> Unit)
    val viewModel = notifications ?: viewModel<NotificationViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner, viewModel) {
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            ReloadSuspendAction(viewModel, null) as suspend CoroutineScope.() -> Unit,
        )
    }
    val navController = rememberNavController()
    val tabs = TabItem.tabs
    val entry by navController.currentBackStackEntryAsState()
    val currentRoute = entry?.destination?.route ?: tabs.first().route
    val showNavBar = tabs.any { it.route == currentRoute }
    val onChannel = remember(navController) { { channel: ChannelItem -> NavigateRouteLambda(navController, 1)(channel.id) } }
    val onSearch = remember(navController) {
        { query: String? -> if (query == null) navController.navigate("search") else NavigateRouteLambda(navController, 2)(query) }
    }
    val onUser = remember(navController) { { uid: String -> navController.navigate("users/$uid") } }
    val up = remember(navController) { DeepLinkHandler(navController, 0) }
    val toMain = remember(navController) { DeepLinkHandler(navController, 1) }
    val editName = remember(navController) { DeepLinkHandler(navController, 2) }
    val editPhoto = remember(navController) { DeepLinkHandler(navController, 3) }
    val editBio = remember(navController) { DeepLinkHandler(navController, 4) }
    val editTags = remember(navController) { DeepLinkHandler(navController, 5) }
    val onViewer = remember(navController) {
        { type: String, uri: String -> navController.navigate("viewer?type=${Uri.encode(type)}&uri=${Uri.encode(uri)}") }
    }
    // The rewarded-ad runners go to the chat, where they gate sending an image.
    val onMessage = rewardedInterstitial as (String, Map<String, Any>) -> Unit
    val onRefused = rewarded as (String, PrivacyError) -> Unit
    val onUserAction = remember(header) {
        { action: () -> Unit, onDone: () -> Unit -> (header as Function2<Any?, Any?, Any?>)(action, onDone); Unit }
    }
    Scaffold(
        bottomBar = {
            Column {
                (content as Function2<Any?, Any?, Any?>)(currentComposer, 0)
                AnimatedNavContent(showNavBar, tabs, currentRoute, navController)()
            }
        },
        content = { padding ->
            TopBarContent(
                tabs, navController, user, onChannel, onSearch, onUser, editName, editPhoto, editBio, editTags, up,
                toMain, onViewer, onMessage, onRefused, activity, onUserAction, up,
            )(padding)
        },
    )
}

object MainScaffold {
    /** The app's default shared preferences. */
    @JvmStatic
    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** The main scaffold, called from Java-side content. */
    @JvmStatic
    fun render(
        content: Function2<*, *, *>, contentState: Function0<*>, header: Function2<*, *, *>, footer: Function2<*, *, *>,
        bottomBar: Function2<*, *, *>, user: User, notifications: NotificationViewModel?, composer: V.m_2, changed: Int,
    ) = render(content, contentState, header, footer, bottomBar, user, notifications, composer.composer, changed)

    /** The main scaffold in its own restart group; a recomposition reruns it through UserFlowLambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        content: Function2<*, *, *>, contentState: Function0<*>, header: Function2<*, *, *>, footer: Function2<*, *, *>,
        bottomBar: Function2<*, *, *>, user: User, notifications: NotificationViewModel?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1911374552)
        (scaffold as ComposableLambda)(content, contentState, header, footer, bottomBar, user, notifications, c, 0)
        c.endRestartGroup()?.updateScope(
            UserFlowLambda(content, contentState, header, footer, bottomBar, user, notifications, changed) as (Composer, Int) -> Unit
        )
    }

    /** The viewer of an attachment that has no address: [app.media.PhotoViewer] without a photo. */
    @JvmStatic
    @Composable
    fun attachmentViewer(uri: String?, onBack: () -> Unit, onClose: () -> Unit) = app.media.PhotoViewer(uri, onBack, onClose)

    /** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content). */
    @JvmStatic
    fun localOwnersProvider(entry: androidx.navigation.NavBackStackEntry, holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: d0.a_2, composer: V.m_2, changed: Int) {
        (ownersProvider as ComposableLambda)(entry, holder, content, composer.composer, 0)
    }
}

private val ownersProvider: @Composable (androidx.navigation.NavBackStackEntry, androidx.compose.runtime.saveable.SaveableStateHolder, d0.a_2) -> Unit =
    { entry, holder, content ->
        @Suppress("UNCHECKED_CAST")
        entry.LocalOwnersProvider(holder, content as @Composable () -> Unit)
    }
