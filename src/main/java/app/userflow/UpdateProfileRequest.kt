/*
 * Builds a JSON body from whichever profile fields are non-null and posts it to the profile
 * endpoint, inside a cold flow emitting loading before and an empty state after the request.
 */
package app.userflow

import talvitia.EmptyState
import talvitia.LoadingState
import codes.stable.apps.messenger.ui.user.UserRepository
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateProfileRequest(
    private val name: String?,
    private val photo: String?,
    private val bio: String?,
    private val tags: String?,
    private val repository: UserRepository,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingState)
        val params = mutableMapOf<String, Any>()

        // Null fields are left out of the body entirely.
        name?.let { params["name"] = it }
        photo?.let { params["photo"] = it }
        bio?.let { params["bio"] = it }

        // Comma-separated tags, trimmed, at most five
        tags?.let {
            // An empty string sends an empty list, but a blank one such as " " trims to "" and
            // yields a list with one empty tag.
            if (it.isEmpty()) {
                params["tags"] = emptyList<String>()
            } else {
                // For " a, b ,c,d,e,f" the parts trim to a, b, c, d, e, f and only the first five
                // are kept.
                params["tags"] =
                    it.trim().split(",").map { tag -> tag.trim() }.take(5)
            }
        }

        repository.client.request("/messenger/users/profile") {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            setBody(params)
        }

        emit(EmptyState(null))
    }
}
