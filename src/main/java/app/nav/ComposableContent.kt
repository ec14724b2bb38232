/*
 * Draws one of five small pieces of UI from one untyped value, chosen by an integer id: a tab
 * icon, a launcher-backed icon button, a normalized user name, a passed-in composable, or a text
 * button bound to a users view model. Each branch casts the value to the type it expects, so every
 * id must be paired with a value of that type or the cast throws.
 */
package app.nav

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ViewModelAction
import app.screens.ButtonContents
import app.screens.TabItem
import app.text.normalize
import app.topbar.TopBarAction
import app.topbar.TopBarContents
import app.userflow.UsersViewModel
import codes.stable.apps.messenger.ui.user.User
import androidx.activity.result.ActivityResultLauncher

/**
 * Small composable contents; [id] selects what is drawn for [value].
 */
internal class ComposableContent(
    private val value: Any,
    private val id: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (id) {
            0 -> {
                // The icon is force-unwrapped, so a TabItem whose icon is null throws here.
                Icon(imageVector = (value as TabItem).icon!!, contentDescription = null)
            }

            1 -> {
                val target = value as ActivityResultLauncher<String>
                // Keyed on the launcher, so one TopBarAction is kept until a different launcher is
                // passed.
                val onClick = remember(target) { TopBarAction(target, 0) }
                IconButton(onClick = onClick, content = TopBarContents.icon)
            }

            2 -> {
                Text(normalize((value as User).name()))
            }

            3 -> {
                (value as @Composable () -> Unit)()
            }

            else -> {
                val viewModel = value as UsersViewModel
                // Keyed on the view model, so the same ViewModelAction survives recompositions
                // until the view model changes.
                val onClick = remember(viewModel) { ViewModelAction(viewModel, 8) }
                TextButton(onClick = onClick, content = ButtonContents.text)
            }
        }
    }
}
