package app.userflow

import talvitia.EmptyState
import talvitia.LoadingState
import codes.stable.apps.messenger.ui.user.UserRepository
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Signs up a user with the given name and country, emitting a loading state first.
 */
internal suspend fun FlowCollector<Any>.signUpCoroutine(
    repository: UserRepository, name: String, country: String,
) {
    // Collectors see loading before the request starts.
    emit(LoadingState)
    val client = repository.client
    client.post {
        url("/messenger/users/signUp")
        contentType(ContentType.Application.Json)
        // User data is sent nested under "profile"
        setBody(
            mapOf(
                "profile" to mapOf(
                    "name" to name,
                    "country" to country
                )
            )
        )
    }
    // Reached only if the post does not throw; a failure propagates to the collector without this
    // state being emitted.
    emit(EmptyState(null))
}
