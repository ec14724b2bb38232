package app.messages

import codes.stable.apps.messenger.ui.channel.Channel
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import talvitia.EmptyState
import talvitia.LoadingState

/**
 * The channel between the signed-in user and user [uid], which the backend makes when there is
 * none: LoadingState, then EmptyState with the Channel, or with null when the backend gives none.
 */
fun fetchMessages(holder: ClientHolder, uid: String, continuation: Continuation<*>?): suspend FlowCollector<Any?>.() -> Unit = {
    emit(LoadingState)
    val response = holder.client.post("/messenger/channels") {
        contentType(ContentType.Application.Json)
        setBody(mapOf("uid" to uid))
    }
    emit(EmptyState(if (response.status.isSuccess()) response.body<Channel>() else null))
}
