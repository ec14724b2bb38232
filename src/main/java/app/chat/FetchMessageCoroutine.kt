/*
 * Emits LoadingState, sends an HTTP DELETE to the chat's messages path through the repository
 * client, then emits EmptyState(null); if the request throws, EmptyState is never emitted.
 */
package app.chat

import talvitia.EmptyState
import talvitia.LoadingState
import app.data.MessageRepository
import io.ktor.client.request.delete
import kotlinx.coroutines.flow.FlowCollector

class FetchMessageCoroutine(
    private val api: MessageRepository,
    private val chatId: String
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingState)
        val httpClient = this.api.client

        httpClient.delete("/messenger/messages/" + chatId)
        collector.emit(EmptyState(null))
    }
}
