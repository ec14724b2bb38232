package app.userflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun UserDataCollector(
    viewModel: UsersViewModel,
    uid: String,
    type: String,
    onResult: () -> Unit,
) {
    val repository = viewModel.repository
    // Runs on IO. onResult fires once per emitted value, LoadingState included. catch swallows
    // failures, so a failure never triggers onResult.
    ReportUserRequest(repository, uid, type)()
        .flowOn(Dispatchers.IO)
        .catch { }
        .collect { onResult() }
}
