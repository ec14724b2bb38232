package toggles

import androidx.lifecycle.ViewModel
import app.messages.ActionCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A view model with a setting to switch (DispatchAction case 2); no screen of the program has one yet. */
abstract class ToggleViewModel : ViewModel()

class ToggleTask(viewModel: ToggleViewModel, value: Boolean, onDone: ActionCollector, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("toggle")
}
