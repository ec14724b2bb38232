package app.nav

import app.session.SessionErrorLambda
import app.userflow.UserFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Cancels all active notifications, then collects the user repository flow on the IO dispatcher.
 */
class ClearNotificationsAction(
    private val viewModel: NotificationViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Notifications are cancelled first, on the caller's context. flowOn moves only the
        // upstream block to IO. onCompletion runs on success, failure or cancellation.
        viewModel.notifications.cancelAll()
        flow(UserFlowBlock(viewModel.userRepository))
            .flowOn(Dispatchers.IO)
            .onCompletion(SessionErrorLambda(13))
            .collect(ResultCollector)
    }
}
