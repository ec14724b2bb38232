/*
 * Gets the current push token for the signed-in Firebase user and posts it, with the user's id, to
 * a messaging registration endpoint through the injected source's client. Hilt supplies
 * MessagingSource, while WorkManager supplies the context and parameters.
 */
package codes.stable.apps.messenger.app.component.messaging

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import messaging.MessagingSource

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.coroutines.tasks.await

@HiltWorker
class MessagingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: MessagingSource
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // With nobody signed in, reporting success rather than retry keeps WorkManager from
        // rescheduling this work.
        val user = Firebase.auth.currentUser ?: return Result.success()

        // Suspends until the token task finishes; a failed task throws out of doWork.
        val pushToken = FirebaseMessaging.getInstance().token.await()

        val userId = user.uid

        // Register the push token for the signed-in user
        repository.client.post("/messenger/messaging/registration") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("uid" to userId, "token" to pushToken))
        }

        // The post's response is never inspected, so any request that returns reports success.
        return Result.success()
    }
}
