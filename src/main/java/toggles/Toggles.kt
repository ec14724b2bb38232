package toggles

import app.messages.ActionCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view model whose setting DispatchAction case 2 switches: the recommend choice. */
typealias ToggleViewModel = app.userflow.UsersViewModel

/** Sends the recommend choice [value] (POST /messenger/users/metadata); [onDone] runs once it is stored. */
class ToggleTask(
    private val viewModel: ToggleViewModel,
    private val value: Boolean?,
    private val onDone: ActionCollector,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = app.userflow.UserStatusCollector(viewModel, value, onDone.action as () -> Unit)
}

/** The settings list's recommend row: flips the choice in [state]. */
class StateToggle(private val state: androidx.compose.runtime.MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as androidx.compose.runtime.MutableState<Boolean>).value = !state.value
    }
}
