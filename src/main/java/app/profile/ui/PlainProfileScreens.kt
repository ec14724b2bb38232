package app.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fieldpath.AvatarImage
import app.nav.PlainScreen
import codes.stable.apps.messenger.ui.user.User

// Plain forms of the profile screens of ProfileScreensKt.kt (same names and parameters), which
// stays out of the build until the profile job brings it in; this file then goes.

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
    PlainScreen(user.name(), null) {
        ListItem(headlineContent = { AvatarImage(user.photo(), 96.dp) })
        user.profile?.bio?.let { Text(it, Modifier.padding(16.dp)) }
        user.profile?.tags.orEmpty().forEach { tag ->
            ListItem(headlineContent = { Text("#$tag") }, modifier = Modifier.clickable { navigateToSearchScreen(tag) })
        }
        listOf(
            "Edit name" to navigateToMyProfileNameEditScreen, "Edit photo" to navigateToMyProfilePhotoEditScreen,
            "Edit bio" to navigateToMyProfileBioEditScreen, "Edit tags" to navigateToMyProfileTagsEditScreen,
            "Settings" to navigateToSettingScreen, "Shop" to navigateToShopScreen,
        ).forEach { (label, onClick) -> ListItem(headlineContent = { Text(label) }, modifier = Modifier.clickable(onClick = onClick)) }
    }
}

@Composable
private fun EditScreen(title: String, initial: String, navigateUp: () -> Unit, onUpdate: (String) -> Unit) {
    val text = remember { mutableStateOf(initial) }
    PlainScreen(title, navigateUp) {
        OutlinedTextField(text.value, { text.value = it }, Modifier.padding(16.dp))
        Button(onClick = { onUpdate(text.value) }, Modifier.padding(16.dp)) { Text("Save") }
    }
}

@Composable
fun NameEditScreen(user: User, navigateUp: () -> Unit, onUpdate: (String) -> Unit = {}) =
    EditScreen("Name", user.name(), navigateUp, onUpdate)

@Composable
fun BioEditScreen(user: User, navigateUp: () -> Unit, onUpdate: (String) -> Unit = {}) =
    EditScreen("Bio", user.profile?.bio.orEmpty(), navigateUp, onUpdate)

@Composable
fun TagsEditScreen(user: User, navigateUp: () -> Unit, onUpdate: (String) -> Unit = {}) =
    EditScreen("Tags", user.profile?.tags.orEmpty().joinToString(","), navigateUp, onUpdate)

/** The profile photo. */
@Composable
fun PhotoEditDestination(onBack: () -> Unit, user: User) {
    PlainScreen("Photo", onBack) { ListItem(headlineContent = { AvatarImage(user.photo(), 160.dp) }) }
}
