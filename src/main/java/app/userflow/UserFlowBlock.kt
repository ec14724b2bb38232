package app.userflow

import codes.stable.apps.messenger.ui.user.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The flow block that signs the user in (SignInRequest), passing its states on. */
class UserFlowBlock(private val repository: UserRepository) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.emitAll(SignInRequest(repository)())
}
