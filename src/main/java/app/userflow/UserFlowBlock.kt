package app.userflow

import codes.stable.apps.messenger.ui.user.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Refreshes the signed-in user: the sign-in request's states, emitted into the caller's flow. */
class UserFlowBlock(private val repository: UserRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(SignInRequest(repository)())
    }
}
