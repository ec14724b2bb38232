package codes.stable.apps.messenger.app.component.installations

import af.p
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import c5.s_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import df.b_2
import hf.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import la.h_2
import mh.j_2
import nc.e_2
import nc.f_2
import wf.u_2

class InstallationsWorker(
  context: Context,
  workerParams: WorkerParameters,
  val client: c_2
) : CoroutineWorker(context, workerParams) {

  @OptIn(ExperimentalStdlibApi::class)
  override suspend fun doWork(): Result {
    // When there is no user, nothing is sent and the worker returns the same result as after both
    // requests.
    val user = j_2.Y().f ?: return s_2.a()
    val installations = h_2.d().b(f_2::class.java) as e_2
    val id = installations.c().p()

    // The lookup is serialized on the class lock, so concurrent callers share one instance.
    val messaging = synchronized(FirebaseMessaging::class.java) {
      FirebaseMessaging.getInstance(h_2.d())
    }
    // The messaging token is resolved on the messaging executor
    val source = TaskCompletionSource<String>()
    messaging.f.execute(ec.j_2(12, messaging, source))
    val token = source.task.p()

    // The sign-in request runs before registration.
    uf.k_2(
      sf.c_2().apply {
        b_2.q0(this, "/messenger/users/signIn")
        d(u_2.d)
      },
      client
    ).b()

    // Registration sends the installation id, the messaging token and the user's uid.
    uf.k_2(
      sf.c_2().apply {
        b_2.q0(this, "/messenger/installations/registration")
        b_2.I(this, wf.d_2.a)
        val body = mapOf(
          Pair("id", id),
          Pair("token", token),
          Pair("uid", (user as cb.b_2).d.c)
        )
        // Plain content is sent as is, anything else carries its type for serialization
        if (body is ag.g_2) {
          d = body
          c(null)
        } else {
          d = body
          val type = typeOf<Map<String, String>>()
          c(el.e_2.j0(type.javaType, Map::class, type))
        }
        d(u_2.c)
      },
      client
    ).b()

    return s_2.a()
  }
}
