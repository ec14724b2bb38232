/*
 * Posts a text message to the messenger endpoint, emitting LoadingState before the request and
 * EmptyState(null) after it returns; an exception from the post skips the final emission.
 */
package app.chat

import talvitia.EmptyState
import talvitia.LoadingState
import app.data.MessageRepository
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector

class SendMessageCoroutine(
    private val api: MessageRepository,
    private val channelId: String,
    private val body: String
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingState)
        val httpClient = this.api.client

        httpClient.post("/messenger/messages") {
            contentType(ContentType.Application.Json)
            // The map is sent as the JSON body, with type fixed to "text" and the message text
            // under body.
            setBody(
                mapOf(
                    "channelId" to this@SendMessageCoroutine.channelId,
                    "type" to "text",
                    "body" to this@SendMessageCoroutine.body
                )
            )
        }
        collector.emit(EmptyState(null))
    }
}
