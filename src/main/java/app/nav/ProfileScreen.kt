/*
 * Builds the profile destination and three edit destinations for name, username and bio. The edit
 * destinations share one pattern. Each gets UsersViewModel through Hilt and builds a save callback
 * that writes the edited value through the matching update method, then calls onBack. The edit
 * pane receives the user, onBack and that save callback.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.common.ProfilePane
import app.settings.EditBioPane
import app.settings.EditNamePane
import app.settings.EditUsernamePane
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.ui.user.User

internal fun profileDestination(
    user: User,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ProfilePane(user, onBack)
}

internal fun editNameDestination(
    user: User,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<UsersViewModel>()
    val onSave = remember(vm, onBack) {
        { value: String ->
            vm.updateName(value)
            // Save always issues the update before leaving the screen through onBack. The lambda
            // is remembered per vm and onBack, so it is rebuilt only when either of them changes.
            onBack()
        }
    }

    EditNamePane(user, onBack, onSave)
}

internal fun editUsernameDestination(
    user: User,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<UsersViewModel>()
    val onSave = remember(vm, onBack) {
        { value: String ->
            vm.updateUsername(value)
            // Follows the same update-then-back order as the name editor, through updateUsername.
            onBack()
        }
    }

    EditUsernamePane(user, onBack, onSave)
}

internal fun editBioDestination(
    user: User,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<UsersViewModel>()
    val onSave = remember(vm, onBack) {
        { value: String ->
            vm.updateBio(value)
            // Follows the same order, through updateBio.
            onBack()
        }
    }

    EditBioPane(user, onBack, onSave)
}
