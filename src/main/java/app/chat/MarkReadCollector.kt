/*
 * Runs SendMessageCoroutine for key and text as a cold flow on Dispatchers.IO, hands exceptions to
 * a SessionErrorLambda and collects while discarding every emitted state, so the caller only
 * suspends until completion.
 */
package app.chat

import app.session.SessionErrorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MarkReadCollector(
    val store: MessageViewModel,
    val key: String,
    val text: String
) {
    suspend operator fun invoke() {
        val repository = store.repository
        val flow = flow<Any?> {
            SendMessageCoroutine(repository, key, text).invoke(this)
        }.flowOn(Dispatchers.IO)

        flow.catch(SessionErrorLambda(3, null, 6))
            .collect()
    }
}
