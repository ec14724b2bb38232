package app.ui.search

import talvitia.EmptyState
import talvitia.LoadingState
import talvitia.UserProfile
import app.messages.ClientHolder
import codes.stable.apps.messenger.ui.search.Search
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits LoadingState first and EmptyState(the answered searches) once the request returns; a
 * failing request skips the second emit and the error reaches the collector.
 */
internal fun SearchUsersCollector(
    repository: ClientHolder,
    query: String,
): suspend FlowCollector<UserProfile>.() -> Unit = {
    emit(LoadingState)
    val response = repository.client.request {
        url("/messenger/searches")
        // Sent exactly as given; trimming is up to the caller.
        parameter("query", query)
        method = HttpMethod.b
    }
    emit(EmptyState(response.body<List<Search>>()))
}
