package common

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import codes.stable.apps.messenger.app.component.installations.InstallationsWorker
import codes.stable.apps.messenger.app.component.messaging.MessagingWorker

/**
 * Sends the device's push token to the backend in the background: for the user
 * (MessagingWorker) and for this installation (InstallationsWorker).
 */
fun registerMessagingToken(context: Context) {
  WorkManager.getInstance(context).enqueue(
    listOf(OneTimeWorkRequestBuilder<MessagingWorker>().build(), OneTimeWorkRequestBuilder<InstallationsWorker>().build())
  )
}
