/*
 * Draws round user avatars and another user's profile screen. Each AvatarImage overload ends in
 * the Dp one, which clips a Coil image to a circle over a secondaryContainer background.
 * UserProfileScreen and the Java-side renderProfile both end in the Composer overload, which runs
 * the profile lambda inside a restart group. The profile lambda uses the given UsersViewModel or
 * the activity's own, collects UserRepository.observeUser(uid) into a Http state that starts at
 * Loading, and lays out a Scaffold. A report dialog is drawn over it only while its Boolean state
 * is true. ModelAvatar always throws UnsupportedOperationException.
 */
@file:JvmName("AvatarImage")
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.fieldpath

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import codes.stable.apps.messenger.ui.user.User
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.userflow.UserActionsLambda
import app.userflow.UserComposables
import app.userflow.UserProfileLambda
import app.userflow.UserScreenAnalyticsEffect
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.user.UserRepository
import codes.stable.apps.messenger.ui.user.UserScreenLambda
import kotlinx.coroutines.CoroutineScope
import talvitia.StringResources
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A round avatar: the photo when there is one, else a plain disc in the theme's colour. */
@Composable
fun AvatarImage(photo: String?, size: Dp = 40.dp) {
    // The order is size, then clip, then background, so the background is cut to the circle as
    // well; where the image draws nothing, a round disc shows.
    val modifier = Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer)
    // Crop fills the circle and cuts off what overflows, so the image is never letterboxed. The
    // null contentDescription leaves the avatar out of accessibility.
    AsyncImage(model = photo, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/**
 * This lambda is built once, at file level, so every Content call reuses it. It passes a null
 * photo at the default 40 dp, which gives the plain disc.
 */
private val defaultAvatar: @Composable () -> Unit = { AvatarImage(photo = null) }

/** The avatar of a user with no photo, for the Java-side content. */
fun Content(composer: V.m_2, changed: Int) {
    (defaultAvatar as ComposableLambda)(composer.composer, 0)
}

/** A user's cell: the avatar over the name; a tap reports it. */
@Composable
fun AvatarImage(user: User, onClick: () -> Unit) {
    // The whole column, avatar and name together, is the click target.
    Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        // This goes through the Dp overload at 140 dp.
        AvatarImage(user.photo(), 140.dp)
        // A long name is kept to one line.
        Text(user.name(), maxLines = 1)
    }
}
/** [AvatarImage] of [size] dp. */
@Composable
fun AvatarImage(photo: String?, size: Int) = AvatarImage(photo, size.dp)

/** The user's own avatar with its actions; no screen of the program shows it yet. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ModelAvatar(
    viewModel: app.userflow.UsersViewModel, photo: String, onClick: Function0<*>, onEdit: Function0<*>,
    onDone: Function0<*>, composer: V.m_2, changed: Int,
): Unit = throw UnsupportedOperationException("profile photo")

/**
 * The screen state is remembered with uid as its key, so a new uid starts again at Http.Loading.
 * The LaunchedEffect, also keyed on uid, cancels the old collection and starts a new one. The
 * dialog flag has no key, so it stays as it is when uid changes. The analytics effect is keyed on
 * Unit and runs once while the screen stays in composition.
 */
private val profile: @Composable (UsersViewModel?, User, String, () -> Unit, (String?) -> Unit, () -> Unit) -> Unit =
    { given, _, uid, onBack, onSearch, onAction ->
        val activity = StringResources.findActivity(LocalContext.current) as ComponentActivity
        val users = given ?: viewModel<UsersViewModel>(factory = activity.defaultViewModelProviderFactory)
        val result = remember(uid) { mutableStateOf<Http<User?>>(Http.Loading) }
        val dialog = remember { mutableStateOf(false) }
        LaunchedEffect(uid) { UserRepository.observeUser(uid).collect { result.value = it } }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, UserScreenAnalyticsEffect(2, null) as suspend CoroutineScope.() -> Unit)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = UserComposables.topBarLambda as @Composable () -> Unit,
                    navigationIcon = { IconButton(onClick = onBack, content = UserComposables.loadingLambda as @Composable () -> Unit) },
                )
            },
        ) { padding -> Column { UserScreenLambda(result, onSearch, onAction, dialog)(padding) } }
        // The report dialog: OK and Cancel each report the user, then close it.
        if (dialog.value) {
            // Clearing the flag removes the dialog at the next recomposition. The outside-tap
            // dismiss and both buttons share this lambda.
            val close = { dialog.value = false }
            // Both button builders below get this one composer value.
            val composer = V.q_2(currentComposer)
            // Kinds 0 and 1 of UserActionsLambda give the confirm and dismiss buttons. Each gets
            // the same view model, uid and close.
            AlertDialog(
                onDismissRequest = close,
                confirmButton = d0.b_2.b(-1, UserActionsLambda(users, uid, close, 0), composer) as @Composable () -> Unit,
                dismissButton = d0.b_2.b(-2, UserActionsLambda(users, uid, close, 1), composer) as @Composable () -> Unit,
                title = UserComposables.menuLambda as @Composable () -> Unit,
                text = UserComposables.dialogLambda as @Composable () -> Unit,
            )
        }
    }

/**
 * Another user's screen: [uid]'s card, a report dialog, and [onAction] to start a chat with them;
 * a tag opens [onSearch] for it.
 */
@Composable
fun UserProfileScreen(
    viewModel: UsersViewModel?, user: User, uid: String, onBack: () -> Unit, onSearch: (String?) -> Unit, onAction: () -> Unit,
) = renderProfile(viewModel, user, uid, onBack, onSearch, onAction, currentComposer, 0)

/** The user screen, called from Java-side content. */
fun renderProfile(
    viewModel: UsersViewModel?, user: User, uid: String, onBack: Function0<*>, onSearch: Function1<*, *>, onAction: Function0<*>,
    composer: V.m_2, changed: Int,
) = renderProfile(viewModel, user, uid, onBack, onSearch, onAction, composer.composer, changed)

/** The user screen in its own restart group; a recomposition reruns it through UserProfileLambda. */
@Suppress("UNCHECKED_CAST")
fun renderProfile(
    viewModel: UsersViewModel?, user: User, uid: String, onBack: Function0<*>, onSearch: Function1<*, *>, onAction: Function0<*>,
    composer: Composer, changed: Int,
) {
    // This start needs the endRestartGroup call below, on the same composer, to pair with it.
    val c = composer.startRestartGroup(-1309427561)
    (profile as ComposableLambda)(viewModel, user, uid, onBack, onSearch, onAction, c, 0)
    // Compose's endRestartGroup returns null when the group read no state. In that case nothing is
    // stored. Otherwise UserProfileLambda is attached, holding the same arguments and the caller's
    // changed flags.
    c.endRestartGroup()?.let { V.p0_2(it) }?.d = UserProfileLambda(
        viewModel, user, uid, onBack as Function0<Any?>, onSearch as Function1<Any?, Any?>, onAction as Function0<Any?>, changed,
    )
}
