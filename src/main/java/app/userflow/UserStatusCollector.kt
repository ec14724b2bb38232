package app.userflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun UserStatusCollector(
    viewModel: UsersViewModel,
    enabled: Boolean?,
    onResult: () -> Unit,
) {
    val repository = viewModel.repository
    // Runs on IO. onResult fires per emitted value. Failures are swallowed without calling
    // onResult.
    flow<Any> { StatusLambda(enabled, repository) }
        .flowOn(Dispatchers.IO)
        .catch { }
        .collect { onResult() }
}
