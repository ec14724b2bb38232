/*
 * Runs FetchMessageCoroutine for the key on Dispatchers.IO and passes exceptions to a
 * SessionErrorLambda. Each emitted state goes to an ActionCollector built with onLoaded, which is
 * therefore reached only through that collector.
 */
package app.chat

import app.messages.ActionCollector
import app.session.SessionErrorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ObserveMessagesCollector(
    val store: MessageViewModel,
    val key: String,
    val onLoaded: () -> Unit
) {

    suspend operator fun invoke() {
        val repository = store.repository
        val flow = flow<Any?> {
            FetchMessageCoroutine(repository, key).invoke(this)
        }.flowOn(Dispatchers.IO)

        flow.catch(SessionErrorLambda(3, null, 8))
            .collect(ActionCollector(onLoaded, 1))
    }
}
