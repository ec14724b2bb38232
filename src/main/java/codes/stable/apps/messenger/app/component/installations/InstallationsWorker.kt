/*
 * Runs as a coroutine WorkManager job that registers this device for the signed-in Firebase user.
 * It awaits the installation ID and the messaging token, then posts to the sign-in path and
 * afterwards to the registration path, in that order.
 */
package codes.stable.apps.messenger.app.component.installations

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.tasks.await

class InstallationsWorker(
  context: Context,
  workerParams: WorkerParameters,
  val client: HttpClient
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    // With no signed-in user there is nothing to register, so the job ends as a success without
    // any network call.
    val user = FirebaseAuth.getInstance().currentUser ?: return Result.success()
    val id = FirebaseInstallations.getInstance().id.await()

    // The messaging token is resolved on the messaging executor
    val token = FirebaseMessaging.getInstance().token.await()

    client.post("/messenger/users/signIn")

    client.post("/messenger/installations/registration") {
      contentType(ContentType.Application.Json)
      // The JSON body carries three keys: id, token and uid.
      setBody(mapOf(Pair("id", id), Pair("token", token), Pair("uid", user.uid)))
    }

    return Result.success()
  }
}
