package app.user

import app.userflow.signUpCoroutine
import codes.stable.apps.messenger.ui.user.UserRepository
import kotlinx.coroutines.flow.FlowCollector

/** The flow block that signs the user up with [name] and [country]. */
class ProfileUpdateBlock(
    private val repository: UserRepository,
    private val name: String,
    private val country: String,
    private val continuation: Any?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.signUpCoroutine(repository, name, country)
}
