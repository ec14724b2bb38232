/*
 * A WorkManager job that runs as a coroutine but performs no action, so WorkManager never retries
 * it.
 */
package codes.stable.apps.messenger.ui.message

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class MessageWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Nothing to do; always reports success
        return Result.success()
    }
}
