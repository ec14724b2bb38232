package app.nav

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.countrypicker.data.ChannelItem
import app.fieldpath.UserProfileScreen
import app.messages.ScreenViewModel
import codes.stable.apps.messenger.ui.user.User

/** Content of the users/{uid} destination. */
class UserScreen(
    private val user: User,
    private val onBack: () -> Unit,
    private val onSearch: (String?) -> Unit,
    private val onChannel: (ChannelItem) -> Unit,
    private val activity: Activity,
    private val onAction: (() -> Unit, () -> Unit) -> Unit,
) {
    @Composable
    fun Content(entry: NavBackStackEntry) {
        // The view model is scoped to this back stack entry, so each users/{uid} entry has its own
        // instance; the activity's factory builds it through the DI graph.
        val vm = viewModel<ScreenViewModel>(factory = (activity as ComponentActivity).defaultViewModelProviderFactory)
        // uid is a required path segment, so this throws only for an entry that is not from this
        // route.
        val uid = entry.arguments?.getString("uid")!!
        // Every captured value is a key, so a new uid or callback rebuilds the action instead of
        // reusing one bound to stale values.
        val action = remember(vm, uid, onChannel, activity, onAction) {
            ActionLambda(onAction, vm, uid, onChannel, activity, ActionLambda.KIND_SEARCH)
        }
        UserProfileScreen(null, user, uid, onBack, onSearch, action)
    }
}
