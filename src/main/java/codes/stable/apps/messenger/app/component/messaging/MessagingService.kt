package codes.stable.apps.messenger.app.component.messaging

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.MainActivity
import codes.stable.apps.messenger.ui.channel.ChannelWorker
import codes.stable.apps.messenger.ui.message.MessageWorker
import codes.stable.apps.messenger.ui.user.UserWorker

import coil.Coil
import coil.request.ImageRequest

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import common.registerMessagingToken

import kotlinx.coroutines.runBlocking

import app.nav.MainScaffold

/**
 * A service that handles incoming messages from Firebase Cloud Messaging.
 *
 * This service is responsible for receiving and processing messages sent from the Firebase
 * Cloud Messaging service. It handles notifications and data messages, and it is also responsible
 * for updating the FCM token when it is refreshed.
 */
class MessagingService : FirebaseMessagingService() {

    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data

        val type = data["type"]
        val id = data["id"]

        // Every payload entry is copied, so each worker gets "type", "id" and any other keys
        // unchanged.
        val inputData = Data.Builder().putAll(data).build()

        // A missing or unrecognised type enqueues no work, but the notification may still be
        // shown.
        if (type != null) {
            when (type) {
                "channel" -> {
                    WorkManager.getInstance(this).enqueue(
                        OneTimeWorkRequestBuilder<ChannelWorker>()
                            .setInputData(inputData)
                            .build()
                    )
                }
                "user" -> {
                    WorkManager.getInstance(this).enqueue(
                        OneTimeWorkRequestBuilder<UserWorker>()
                            .setInputData(inputData)
                            .build()
                    )
                }
                "message" -> {
                    WorkManager.getInstance(this).enqueue(
                        OneTimeWorkRequestBuilder<MessageWorker>()
                            .setInputData(inputData)
                            .build()
                    )
                }
            }
        }

        // A "channel" message whose id equals the value MainScaffold.preferences(this) holds under "channel" gets no
        // notification. The worker above is still enqueued, so the data is processed even when the
        // alert is suppressed.
        if (type != null && type == "channel" && id == MainScaffold.preferences(this)
                .getString("channel", "")
        ) {
            return
        }

        val notification = message.notification

        // Check if FCM message contains a notification payload
        if (notification != null) {
            // Check if permission has been granted to send notifications
            val hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            // If the user has not granted notification permission, the message is dropped here and
            // no builder work is done.
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return
            }

            // This id must match the channel created in onCreate, or the notification is posted to
            // a channel that does not exist.
            val notificationOverHttp = getString(R.string.notification_channel_over_http_id)

            // Create a new notification builder and set the title, text, and icon
            val messyNotification = NotificationCompat.Builder(this, notificationOverHttp).apply {
                setContentTitle(notification.title)
                setContentText(notification.body)
                // Small status bar icon resource
                setSmallIcon(2131230983)
                setAutoCancel(true)
            }

            val imageUrl = notification.imageUrl
            imageUrl?.let {
                // Load image from URL and set it as the big picture style in the notification
                val request = ImageRequest.Builder(this)
                    .data(it)
                    .build()
                val imageLoader = Coil.imageLoader(this)
                // runBlocking holds this thread until the image request finishes. A failed load
                // leaves drawable null, which gives a null bitmap.
                val drawable = runBlocking { imageLoader.execute(request) }.drawable
                val bitmap = if (drawable != null) {
                    drawable.toBitmap(
                        width = drawable.intrinsicWidth,
                        height = drawable.intrinsicHeight,
                        config = null
                    )
                } else {
                    null
                }
                messyNotification.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                )
            }

            val link = notification.link

            // If the notification contains a link, create a new intent to open the link in the app
            link?.let {
                val openChannelIntent = Intent(
                    /* action = */ Intent.ACTION_VIEW,
                    /* uri = */ link,
                    /* packageContext = */ this,
                    /* cls = */ MainActivity::class.java
                )
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 (S) and later.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

                // Create a new pending intent to open the link in the app when the notification is tapped
                messyNotification.setContentIntent(TaskStackBuilder.create(this).run {
                    // This builds the back stack from MainActivity's declared parent, so Back from
                    // the opened link returns through that parent.
                    addNextIntentWithParentStack(openChannelIntent)
                    // The request code is always NOTIFICATION_ID. FLAG_UPDATE_CURRENT refreshes a
                    // matching existing PendingIntent with this intent's data.
                    getPendingIntent(NOTIFICATION_ID, flags)
                })
            }

            // Send the notification to the notification manager
            notificationManager.notify(
                NOTIFICATION_ID,
                messyNotification.build()
            )
        }
    }

    /**
     * Called when the FCM token is refreshed.
     */
    override fun onNewToken(newToken: String) {
        registerMessagingToken(this)
    }

    /**
     * Called when the service is created.
     *
     * This method creates a notification channel for receiving notifications.
     */
    override fun onCreate() {
        super.onCreate()
        val channelId = getString(R.string.notification_channel_over_http_id)
        val channelName = getString(R.string.notification_channel_over_http_name)

        // Check if the notification channel has already been created
        if (notificationManager.getNotificationChannel(channelId) == null) {
            // Importance, lights and vibration are fixed once the channel exists, so changes here
            // do not reach installs that already have it.
            val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                enableLights(true)
                enableVibration(true)
                // VISIBILITY_PUBLIC shows the full title and text on the lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Every notification uses id 0, so each new one replaces the previous one instead of stacking.
     */
    companion object {
        // The notification ID for the notification that is sent when a message is received
        const val NOTIFICATION_ID = 0
    }
}
