package app.nav

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.userflow.UsersViewModel

/** The save of a profile edit page: SubmitAction [kind] (0 name, 1 bio, 2 tags), then [onDone]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun profileUpdate(onDone: () -> Unit, kind: Int): (String) -> Unit {
    val activity = LocalContext.current as ComponentActivity
    val users: UsersViewModel = viewModel(activity, factory = activity.defaultViewModelProviderFactory)
    return remember(users, onDone, kind) { SubmitAction(users, onDone, kind) as (String) -> Unit }
}
