/*
 * Posts a bodiless sign-in request as a cold flow: loading is emitted first, the request runs on
 * collection, and an empty state follows unless the request throws.
 */
package app.userflow

import talvitia.EmptyState
import talvitia.LoadingState
import codes.stable.apps.messenger.ui.user.UserRepository
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignInRequest(
    private val repository: UserRepository,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingState)

        repository.client.request("/messenger/users/signIn") {
            method = HttpMethod.Post
        }

        emit(EmptyState(null))
    }
}
