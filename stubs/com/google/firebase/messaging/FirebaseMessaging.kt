// Stand-in for Firebase Cloud Messaging: the installation's push token (made once and kept in the
// app's SharedPreferences), the service base class that receives pushes, and the push message.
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

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val preferences = FirebaseApp.getInstance().applicationContext
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            val token = synchronized(this) {
                preferences.getString("token", null)
                    ?: UUID.randomUUID().toString().also { preferences.edit().putString("token", it).commit() }
            }
            return Tasks.forResult(token)
        }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseMessaging = instance
    }
}

/** Receives pushes: a test delivers one by calling onMessageReceived on the app's service. */
open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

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
