package app.userflow

import kotlinx.coroutines.Dispatchers
import app.messages.ActionCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun UserStatusCollector(
    viewModel: UsersViewModel,
    enabled: Boolean?,
    onResult: () -> Unit,
) {
    val repository = viewModel.repository
    // Runs on IO. onResult fires once the request is done. Failures are swallowed without calling
    // onResult.
    flow<Any> { emitAll(FetchUserMetadata(enabled, repository)()) }
        .flowOn(Dispatchers.IO)
        .catch { }
        .collect(ActionCollector(onResult, 3))
}
