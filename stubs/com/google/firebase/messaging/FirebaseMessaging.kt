// Stand-in for Firebase Cloud Messaging: the installation's push token (made once and kept in the
// app's SharedPreferences, and handed to the app's messaging service when it is made, as on the
// first start after install), the service base class that receives pushes, and the push message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID
import java.util.concurrent.Executors

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forResult(token(FirebaseApp.getInstance().applicationContext).first)

    /** The installation's token, and whether it was made just now. */
    private fun token(context: Context): Pair<String, Boolean> {
        val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        return synchronized(this) {
            preferences.getString("token", null)?.let { it to false }
                ?: (UUID.randomUUID().toString().also { preferences.edit().putString("token", it).commit() } to true)
        }
    }

    /**
     * At the app's start: a new installation gets its token, and the service that the manifest
     * declares for MESSAGING_EVENT is started with it once.
     */
    internal fun start(context: Context) {
        val (token, new) = token(context)
        if (!new) return
        val intent = Intent(ACTION_MESSAGING_EVENT).setPackage(context.packageName)
        val service = context.packageManager.resolveService(intent, 0)?.serviceInfo ?: return
        context.startService(intent.setClassName(context, service.name).putExtra("token", token))
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseMessaging = instance
    }
}

/**
 * Receives pushes: a test delivers one by calling onMessageReceived on the app's service off the
 * main thread. A start with a new token calls onNewToken on the service's own thread.
 */
open class FirebaseMessagingService : Service() {
    private val executor = Executors.newSingleThreadExecutor()

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("token")?.let { executor.execute { onNewToken(it) } }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null,
) {
    class Notification(
        val title: String?,
        val body: String?,
        val imageUrl: Uri? = null,
        val link: Uri? = null,
    )
}
