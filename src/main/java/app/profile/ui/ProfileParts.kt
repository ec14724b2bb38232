/*
 * Gathers the small pieces of the profile screens: button labels, the photo card's icon slots
 * wrapped for Java-side callers, the back-only top bar, screen-view analytics for each edit page,
 * and the error dialog's texts. The photo page wires two activity-scoped view models and four
 * state holders into PhotoUploadScreen through PhotoPickedHandler and ConfirmAction.
 */
package app.profile.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.FirebaseAnalyticsProvider
import app.nav.ConfirmAction
import app.nav.PhotoPickedHandler
import app.profile.ProfileEditViewModel
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.user.User

/**
 * Other names for ListContentLambda and UserListItem.
 */
typealias LazyContentLambda = ListContentLambda
typealias UserRowContent = UserListItem

/** The tag chips (FlowChipsLambda); a chip hands its tag to [onTagClick]. */
fun TagListContent(tags: List<*>, onTagClick: (String) -> Unit, kind: Int) = FlowChipsLambda(tags, { onTagClick(it as String) }, kind)

/** The labels of the profile page's four buttons. */
object ProfileComposables {
    // Each label reads its string resource during composition, so it follows the device language.
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.edit_name)) }
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.edit_photo)) }
    val thirdButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.edit_bio)) }
    val fourthButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.edit_tags)) }
}

/**
 * Private composables that UserCardSingletons wraps; the two action icons carry content
 * descriptions, while loading and failure have none.
 */
private val loading: @Composable () -> Unit = { CircularProgressIndicator() }
private val failure: @Composable () -> Unit = { Icon(Icons.Filled.BrokenImage, null) }
private val launchIcon: @Composable () -> Unit = { Icon(Icons.Filled.AddPhotoAlternate, stringResource(R.string.pick_photo)) }
private val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, stringResource(R.string.save_photo)) }

/** The photo card's slots, as Java-side blocks taking the wrapped composer. */
object UserCardSingletons {
    /**
     * Turns a composable into a two-argument block. The first argument must be a V.m_2, whose
     * composer runs the content with 0 changed flags; the second argument is ignored. The content
     * is cast to ComposableLambda.
     */
    private fun slot(content: @Composable () -> Unit) = { composer: Any?, _: Any? -> (content as ComposableLambda)((composer as V.m_2).composer, 0) }
    val loadingContent: Any = slot(loading)
    val failureContent: Any = slot(failure)
    /**
     * The qualified names pick the private top-level values rather than these members of the same
     * name.
     */
    val launchIcon: Any = slot(app.profile.ui.launchIcon)
    val actionIcon: Any = slot(app.profile.ui.actionIcon)
}

/** The top bar of the profile screens: its one button runs [navigateUp]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvatarContent(navigateUp: () -> Unit) {
    // The title is empty, and the arrow's description is a fixed English string rather than a
    // resource.
    TopAppBar(
        title = {},
        navigationIcon = { IconButton(onClick = navigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
    )
}

/**
 * Logs a screen_view event, with name as its screen_name, on the analytics instance that
 * FirebaseAnalyticsProvider returns.
 */
private fun screenView(name: String) =
    FirebaseAnalyticsProvider.get().logEvent("screen_view", Bundle().apply { putString("screen_name", name) })

/**
 * Suspend wrappers for effect blocks; each one logs the fixed screen name of one page.
 */
suspend fun NameLoadEffect() = screenView("NameEditScreen")
suspend fun BioLoadEffect() = screenView("BioEditScreen")
suspend fun TagsLoadEffect() = screenView("TagsEditScreen")
suspend fun PhotoLoadEffect() = screenView("PhotoUploadScreen")
suspend fun SettingsLoadEffect() = screenView("ProfileSettingsScreen")

/**
 * The two texts of the photo-save error dialog, read from string resources.
 */
@Composable
fun ErrorDialogTitle() = Text(stringResource(R.string.photo_not_saved))

@Composable
fun ErrorDialogText() = Text(stringResource(R.string.try_again))

/** The photo page: a picked image is uploaded and shown on the card, whose confirm saves it and the recommend choice. */
@Composable
fun PhotoEditDestination(onBack: () -> Unit, user: User) {
    // Both view models are scoped to the activity, so other pages that ask the same way get the
    // same instances.
    val activity = LocalContext.current as ComponentActivity
    val editor: ProfileEditViewModel = viewModel(activity, factory = activity.defaultViewModelProviderFactory)
    val users: UsersViewModel = viewModel(activity, factory = activity.defaultViewModelProviderFactory)
    // This state is remembered, so it resets when the page leaves composition. Only isLoading and
    // error are read below; PhotoPickedHandler receives all four holders.
    val isLoading = remember { mutableStateOf(false) }
    val isEditing = remember { mutableStateOf(false) }
    val isSaved = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Rebuilt only when the editor changes; the state holders keep their identity across
    // recompositions.
    val onUpload = remember(editor) { PhotoPickedHandler(editor, isLoading, isEditing, isSaved, error) }
    @Suppress("UNCHECKED_CAST")
    val onUpdate = remember(users, onBack) { ConfirmAction(users, onBack) as (String, Boolean?) -> Unit }
    // The error flag is error != null, and the dismiss callback clears the error only when it
    // receives false.
    PhotoUploadScreen(onBack, user.photo(), user.metadata?.recommend, isLoading.value, error.value != null, { if (!it) error.value = null }, onUpload, onUpdate)
}
