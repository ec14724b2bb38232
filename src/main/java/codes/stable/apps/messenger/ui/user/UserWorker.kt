package codes.stable.apps.messenger.ui.user

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import y2.w_2

class UserWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * The work result is exactly what w_2() returns; nothing is caught or retried here.
     */
    override suspend fun doWork(): Result = run {
        w_2()
    }
}
