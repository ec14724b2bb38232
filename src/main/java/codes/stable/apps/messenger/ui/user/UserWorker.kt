package codes.stable.apps.messenger.ui.user

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class UserWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * The work result is exactly what Result.Success() returns; nothing is caught or retried here.
     */
    override suspend fun doWork(): Result = run {
        Result.Success()
    }
}
