/*
 * Compose screens for editing a user's tags, bio, name and photo, plus a settings screen that
 * links to those editors. Each text editor seeds a remembered string state from the User and runs
 * a one-time load effect. It then builds a Scaffold whose top bar navigates up and whose content
 * and bottom bar share that one state object, with onUpdate going to the bottom bar. The photo
 * screen shows loading and error dialogs from flags its caller owns, and registers a GetContent
 * picker whose result reaches onUpload.
 */
package app.profile.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import app.dialog.LoadingDialog
import app.chat.UserNameField
import app.nav.ValueForwarder
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.activity.result.contract.ActivityResultContracts
import codes.stable.apps.messenger.ui.user.User

@Composable
fun TagsEditScreen(
    user: User,
    navigateUp: () -> Unit,
    onUpdate: (String) -> Unit,
) {
    // Tags are joined with no spaces, so ["a","b"] becomes "a,b". A null profile or null tags
    // gives an empty list and so an empty string. The remember has no key, so later changes to
    // user do not reset the text.
    val tagsText = remember {
        mutableStateOf(
            value = (user.profile?.tags ?: emptyList()).joinToString(
                separator = ",",
            )
        )
    }

    // The Unit key never changes, so the effect runs once when the screen enters composition and
    // not on recomposition.
    LaunchedEffect(Unit) {
        TagsLoadEffect()
    }

    Scaffold(
        topBar = {
            AvatarContent(navigateUp = navigateUp)
        },
        bottomBar = {
            ButtonContentLambda(onUpdate, tagsText, 2)()
        },
        content = {
            CountryFieldLambda(tagsText, 1)(it)
        },
    )
}

@Composable
fun BioEditScreen(
    user: User,
    navigateUp: () -> Unit,
    onUpdate: (String) -> Unit,
) {
    val bio = remember {
        // A null profile or a null bio both start the field as an empty string.
        mutableStateOf(value = user.profile?.bio.orEmpty())
    }

    LaunchedEffect(Unit) {
        BioLoadEffect()
    }

    Scaffold(
        topBar = {
            AvatarContent(navigateUp = navigateUp)
        },
        bottomBar = {
            ButtonContentLambda(onUpdate, bio, 1)()
        },
        content = {
            CountryFieldLambda(bio, 0)(it)
        },
    )
}

@Composable
fun NameEditScreen(
    user: User,
    navigateUp: () -> Unit,
    onUpdate: (String) -> Unit,
) {
    val nameText = remember {
        // The remember has no key, so a later change to user.name() does not overwrite what the
        // user has typed.
        mutableStateOf(value = user.name())
    }

    LaunchedEffect(Unit) {
        NameLoadEffect()
    }

    Scaffold(
        topBar = {
            AvatarContent(navigateUp = navigateUp)
        },
        bottomBar = {
            ButtonContentLambda(onUpdate, nameText, 0)()
        },
        content = {
            UserNameField(it, nameText, user)
        },
    )
}

@Composable
fun PhotoUploadScreen(
    navigateUp: () -> Unit,
    workId: String?,
    isAvatarUploading: Boolean?,
    showLoadingDialog: Boolean,
    showErrorDialog: Boolean,
    setShowErrorDialog: (Boolean) -> Unit,
    onUpload: (Uri) -> Unit,
    onUpdate: (String, Boolean?) -> Unit,
) {
    if (showLoadingDialog) {
        LoadingDialog()
    }

    // The dialog stays up while showErrorDialog is true. Both dismiss and confirm receive
    // setShowErrorDialog, so closing it depends on the caller clearing the flag.
    if (showErrorDialog) {
        AlertDialog(
            onDismissRequest = remember(setShowErrorDialog) {
                app.explore.DismissLambda(setShowErrorDialog = setShowErrorDialog)
            },
            confirmButton = {
                app.explore.IconLambda(setShowErrorDialog = setShowErrorDialog)
            },
            title = {
                ErrorDialogTitle()
            },
            text = {
                ErrorDialogText()
            },
        )
    }

    // The launcher's result is handed to onUpload.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = remember(onUpload) {
            // GetContent yields a nullable Uri, which is null when the picker is cancelled. Keying
            // on onUpload keeps one forwarder until that callback changes.
            @Suppress("UNCHECKED_CAST")
            ValueForwarder(ValueForwarder.KIND_PHOTO_EDIT, onUpload as (Any?) -> Unit)
        },
    )

    LaunchedEffect(Unit) {
        PhotoLoadEffect()
    }

    // Unlike the edit screens, this one has no bottom bar. A null workId is passed on as an empty
    // string.
    Scaffold(
        topBar = {
            AvatarContent(navigateUp = navigateUp)
        },
        content = {
            UserCardLambda(workId.orEmpty(), launcher, onUpdate, isAvatarUploading, 1)(it, V.q_2(currentComposer), 0)
        },
    )
}

@Composable
fun ProfileSettingsScreen(
    user: User,
    navigateToSettingScreen: () -> Unit,
    navigateToShopScreen: () -> Unit,
    navigateToSearchScreen: (String) -> Unit,
    navigateToMyProfileNameEditScreen: () -> Unit,
    navigateToMyProfilePhotoEditScreen: () -> Unit,
    navigateToMyProfileBioEditScreen: () -> Unit,
    navigateToMyProfileTagsEditScreen: () -> Unit,
) {
    LaunchedEffect(Unit) {
        SettingsLoadEffect()
    }

    // The top bar's action goes to the settings screen rather than simply popping back.
    Scaffold(
        topBar = {
            AvatarContent(navigateUp = navigateToSettingScreen)
        },
        content = {
            UserActionsLambda(
                navigateToMyProfileNameEditScreen,
                navigateToMyProfilePhotoEditScreen,
                navigateToMyProfileBioEditScreen,
                navigateToMyProfileTagsEditScreen,
                navigateToSearchScreen,
                user,
            )(it, V.q_2(currentComposer), 0)
        },
    )
}
