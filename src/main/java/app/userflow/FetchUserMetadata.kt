/*
 * Posts an optional recommend flag as a JSON body to the users metadata endpoint, inside a cold
 * flow that emits loading before the request and an empty state after it returns.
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

class FetchUserMetadata(
	private val recommend: Boolean?,
	private val repository: UserRepository
) {
	operator fun invoke(): Flow<Any> = flow {
		emit(LoadingState)
		val params = mutableMapOf<String, Any>()
		// A null flag leaves the body as an empty map.
		recommend?.let { params["recommend"] = it }

		repository.client.request("/messenger/users/metadata") {
			contentType(ContentType.Application.Json)
			setBody(params)
			method = HttpMethod.Post
		}

		emit(EmptyState(null))
	}
}
