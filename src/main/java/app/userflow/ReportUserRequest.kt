/*
 * Sends a user report as a GET request with uid and action query parameters, emitting a loading
 * state before the call and an empty state once it returns.
 */
package app.userflow

import talvitia.EmptyState
import talvitia.LoadingState
import codes.stable.apps.messenger.ui.user.UserRepository
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportUserRequest(
    private val repository: UserRepository,
    private val uid: String?,
    private val action: String?,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingState)

        repository.client.request("/messenger/users/report") {
            // Ktor's parameter skips null values, so a null uid or action is left out of the
            // query.
            parameter("uid", uid)
            parameter("action", action)
            method = HttpMethod.Get
        }

        emit(EmptyState(null))
    }
}
