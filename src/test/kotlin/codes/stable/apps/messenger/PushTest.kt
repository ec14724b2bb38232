/*
 * Delivers push messages to the app's messaging service the way the system does, then checks what
 * follows: notifications posted, WorkManager jobs run with the push data as input, and, on first
 * start, the messaging token and installation saved in the store. `service` finds the service
 * class in the manifest and starts it. `push` calls that service on another thread while `until`
 * keeps the main looper running, since WorkManager starts workers there. `ran` waits for a
 * worker's single run to succeed and reads its saved input through WorkManager's own executor.
 * After each test, WorkManager's singleton fields are nulled so the next test builds one for its
 * own Application.
 */
package codes.stable.apps.messenger

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.nav.MainScaffold
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import codes.stable.apps.messenger.ui.channel.ChannelWorker
import codes.stable.apps.messenger.ui.message.MessageWorker
import codes.stable.apps.messenger.ui.user.UserWorker
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Every notification posted so far, read through the shadow of the notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private lateinit var uid: String

    @Before
    fun signedUp() {
        Store.clear()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ann"), "updatedAt" to Timestamp.now()))
        Store.set("users", "bob", mapOf("profile" to mapOf("name" to "Bob", "bio" to "Plays chess"), "updatedAt" to Timestamp.now()))
    }

    /** Each test is a new install: WorkManager is made again for its Application. */
    @After
    fun forgetWorkManager() = WorkManagerImpl::class.java.declaredFields
        .filter { it.type == WorkManagerImpl::class.java }.forEach { it.isAccessible = true; it.set(null, null) }

    /** The push service the manifest declares, created and started as the system does. */
    @Suppress("UNCHECKED_CAST")
    private fun service(intent: Intent = Intent(FirebaseMessaging.ACTION_MESSAGING_EVENT).setPackage(app.packageName)) =
        Robolectric.buildService(Class.forName(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
            as Class<FirebaseMessagingService>, intent).create().startCommand(0, 1).get()

    /** Delivers a push to the service off the main thread, as the push service does. */
    private fun push(data: Map<String, String>, notification: RemoteMessage.Notification? = null) {
        val service = service()
        // `until` lets the main looper run whatever the delivery posts to it, and returns once the
        // delivery thread has ended.
        val delivery = thread { service.onMessageReceived(RemoteMessage(data, notification)) }
        until { !delivery.isAlive }
    }

    /** Waits while the main thread runs what the app posts to it (WorkManager starts workers there). */
    private fun until(condition: () -> Boolean) {
        // Gives up after 10 s; `check` then throws "timed out".
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs every task now queued on the main looper; the 10 ms sleep leaves time for other
            // threads between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The input of the one run of [worker], once it has succeeded. */
    private fun ran(worker: Class<*>): Data {
        val work = WorkManager.getInstance(app)
        // The worker's class name serves as its tag. `single` below fails if more than one run
        // carries it, so each test may run a worker only once.
        until { work.getWorkInfosByTag(worker.name).get().any { it.state == WorkInfo.State.SUCCEEDED } }
        val id = work.getWorkInfosByTag(worker.name).get().single().id.toString()
        // The spec is read on the serial executor that WorkManager uses for its own tasks; the
        // FutureTask's `get` blocks until that read is done.
        return WorkManagerImpl.getInstance(app).workTaskExecutor.serialTaskExecutor.let { executor ->
            java.util.concurrent.FutureTask { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!.input }
                .also { executor.execute(it) }.get()
        }
    }

    private fun note(title: String, image: Uri? = null, link: Uri? = null) = RemoteMessage.Notification(title, "Hi", image, link)

    @Test
    fun notificationPushPostsOneNotificationThatOpensItsLink() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val image = File(app.cacheDir, "photo.png")
        // An 8 by 6 PNG in the cache acts as the notification image; its width of 8 is checked on
        // the posted picture.
        image.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val link = Uri.parse("https://messenger.example/users/bob")
        push(mapOf("type" to "user", "id" to "bob"), note("Bob", Uri.fromFile(image), link))

        val posted = notifications.single()
        // The channel id comes from a string resource, and a channel with that id must exist.
        assertEquals(app.getString(R.string.notification_channel_over_http_id), posted.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(posted.channelId))
        assertEquals("Bob", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(8, (posted.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java))!!.width)
        // The last intent saved in the tap's PendingIntent must be a VIEW of the push's link.
        val tap = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(Intent.ACTION_VIEW to link, tap.action to tap.data)
        // Launching that intent opens Bob's page, which shows his bio.
        ActivityScenario.launch<MainActivity>(tap).use {
            compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText("Plays chess")[0].assertIsDisplayed() }.isSuccess }
        }
        // A push that carries a notification still runs the worker for its type, with the pushed
        // id.
        assertEquals("bob", ran(UserWorker::class.java).getString("id"))
    }

    @Test
    fun dataPushRunsTheWorkerOfItsType() {
        // Each push type has its own worker; every data key, "extra" included, reaches the
        // worker's input unchanged.
        for ((type, worker) in listOf("channel" to ChannelWorker::class.java, "user" to UserWorker::class.java, "message" to MessageWorker::class.java)) {
            push(mapOf("type" to type, "id" to "$type-1", "extra" to "x"))
            assertEquals(mapOf("type" to type, "id" to "$type-1", "extra" to "x"), ran(worker).keyValueMap)
        }
        // Data-only pushes post no notification.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun noNotificationWithoutPermissionOrForTheOpenChannel() {
        // POST_NOTIFICATIONS has not been granted yet, so nothing is posted even though the push
        // carries a notification.
        push(emptyMap(), note("Without permission"))
        assertTrue(notifications.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Set here as the chat screen saves the channel it shows (app/ui/MultiLambda.kt, the chat job).
        MainScaffold.preferences(app).edit().putString("channel", "open").commit()
        push(mapOf("type" to "channel", "id" to "open"), note("Open channel"))
        assertTrue(notifications.isEmpty())
        // The push for the open channel still runs ChannelWorker.
        ran(ChannelWorker::class.java)
        // A message push for a different channel is posted.
        push(mapOf("type" to "message", "id" to "other"), note("Other channel"))
        assertEquals("Other channel", notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun newTokenOnFirstStartRegistersUserAndInstallation() {
        // At the process start the system creates the manifest's providers (Robolectric leaves them
        // out); Firebase's then has the push service start the app's service with its new token.
        val provider = app.packageManager.resolveContentProvider("${app.packageName}.firebaseinitprovider", 0)!!
        // Creating Firebase's init provider starts up Firebase, which then starts the app's
        // service; `nextStartedService` picks up that start.
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        service(shadowOf(app).nextStartedService)
        val token = FirebaseMessaging.getInstance().token.result
        val installation = FirebaseInstallations.getInstance().id.result
        // Waits until the token is stored under the user in "messaging" and the installation
        // document exists.
        until { Store.get("messaging", uid)?.get("token") == token && Store.get("installations", installation) != null }
        // "updatedAt" is left out of the comparison because it is a time written when the document
        // is saved.
        assertEquals(mapOf("uid" to uid, "token" to token), Store.get("installations", installation)!!.filterKeys { it != "updatedAt" })
        // Every request carried the signed-in user's bearer token.
        assertEquals(setOf(uid), server.requests.map { it.uid }.toSet())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
