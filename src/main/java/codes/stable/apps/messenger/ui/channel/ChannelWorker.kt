/*
 * A WorkManager coroutine worker whose doWork returns success at once without doing any work.
 */
package codes.stable.apps.messenger.ui.channel

import androidx.work.ListenableWorker

class ChannelWorker(context: android.content.Context, workerParams: androidx.work.WorkerParameters): androidx.work.CoroutineWorker(context, workerParams) {
  override suspend fun doWork(): androidx.work.ListenableWorker.Result = ListenableWorker.Result.Success()
}
