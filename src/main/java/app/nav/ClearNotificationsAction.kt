package app.nav

import app.session.SessionErrorLambda
import app.userflow.UserFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

/**
 * Cancels all active notifications, then collects the user repository flow on the IO dispatcher.
 */
class ClearNotificationsAction(
    private val viewModel: NotificationViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Notifications are cancelled first, on the caller's context. flowOn moves only the
        // upstream block to IO. A failure is caught and emitted as a FailureEvent.
        viewModel.notifications.cancelAll()
        flow(UserFlowBlock(viewModel.userRepository))
            .flowOn(Dispatchers.IO)
            .catch(SessionErrorLambda(13))
            .collect(NoOpEmitter.instance)
    }
}
