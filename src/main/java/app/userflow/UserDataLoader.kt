/*
 * Runs the repository's sign-in request flow on the IO dispatcher, discarding every emitted value
 * and swallowing any failure through the empty catch.
 */
package app.userflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun UserDataLoader(viewModel: UsersViewModel) {
    val repository = viewModel.repository
    SignInRequest(repository)()
        .flowOn(Dispatchers.IO)
        .catch { }
        .collect()
}
