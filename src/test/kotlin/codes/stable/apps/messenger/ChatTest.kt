/*
 * Robolectric tests of the chat screen opened through a chat deep link. @Before seeds one channel
 * between the signed-in user and another user, holding two text messages and one image message. It
 * also records how many backend requests were already logged, so posted() and the other checks see
 * only this test's traffic. The tests drive the screen through Compose semantics, then read the
 * backend's request log and store. They cover sending text and images, deleting by swipe,
 * translating on tap, and opening the image viewer.
 */
package codes.stable.apps.messenger

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Timestamp
import com.google.firebase.analytics.AnalyticsLog
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Index into the class-wide request log where this test's requests begin.
     */
    private var seen = 0

    @Before
    fun channelWithBob() {
        Store.clear()
        seen = server.requests.size
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val now = Timestamp.now()
        // A male user whose ratio always draws the rewarded ad before an image goes out.
        Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ann", "gender" to "male"), "metadata" to mapOf("ratio" to 100), "updatedAt" to now))
        Store.set("users", "bob", mapOf("profile" to mapOf("name" to "Bob"), "updatedAt" to now))
        Store.set("channels", "c1", mapOf("users" to listOf(uid, "bob"), "updatedAt" to now))
        // m1's createdAt is sixty seconds before now, so the two text messages carry distinct
        // times.
        Store.set("messages", "m1", mapOf("channelId" to "c1", "uid" to "bob", "type" to "text", "body" to "See you at noon", "createdAt" to Timestamp(Date(now.toDate().time - 60_000))))
        Store.set("messages", "m2", mapOf("channelId" to "c1", "uid" to uid, "type" to "text", "body" to "Hi Bob", "createdAt" to now))
        // The image body is a URL on the local backend port. Its fixed createdAt, unlike the
        // others' now-based times, keeps whatever the screen derives from it the same on every
        // run.
        Store.set("messages", "m3", mapOf("channelId" to "c1", "uid" to "bob", "type" to "image", "body" to "http://127.0.0.1:8787/pic.png", "createdAt" to Timestamp(Date(1704196800000))))
    }

    private fun open(): ActivityScenario<MainActivity> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://messenger.example/chat/c1"))
            .setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        // Waits for the user's own message, so the channel's messages have loaded before any test
        // acts.
        return ActivityScenario.launch<MainActivity>(intent).also { shows("Hi Bob") }
    }

    private fun shows(text: String) {
        compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText(text)[0].assertIsDisplayed() }.isSuccess }
    }

    /**
     * Waits up to 5 seconds until no node carries the text.
     */
    private fun gone(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun posted() = server.requests.drop(seen).filter { it.method == "POST" && it.path == "/messenger/messages" }

    /**
     * The send tag sits on a container, and its single clickable child is the button; other tags
     * are clicked directly. useUnmergedTree finds a tag even where a parent has merged it.
     */
    private fun button(tag: String): SemanticsNodeInteraction =
        compose.onNodeWithTag(tag, useUnmergedTree = true).let { if (tag == "send") it.onChildren().filterToOne(hasClickAction()) else it }

    private fun send(text: String) {
        // performTextReplacement replaces the field's whole text. The waitForIdle after the click
        // lets the send start before any check.
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        button("send").performClick()
        compose.waitForIdle()
    }

    @Test
    fun readsTheChannelAndSendsAText() {
        open().use { scenario ->
            shows("See you at noon")
            shows("Bob")
            // The last screen_view event logged names the message screen.
            assertEquals("MessageScreen", AnalyticsLog.events.last { it.name == "screen_view" }.params["screen_name"])
            // Opening the channel stores its id under channel in MainScaffold's preferences.
            scenario.onActivity { assertEquals("c1", app.nav.MainScaffold.preferences(it).getString("channel", null)) }
            send("Lunch?")
            compose.waitUntil(5000) { posted().isNotEmpty() }
            // The POST body carries only channelId, type and body; single() fails if the message
            // went out twice.
            assertEquals(mapOf("channelId" to "c1", "type" to "text", "body" to "Lunch?"), posted().single().json())
            shows("Lunch?")
            // The store holds exactly one copy, and the input field is emptied after sending.
            assertEquals(1, Store.documents("messages").values.count { it["body"] == "Lunch?" })
            compose.onNode(hasSetTextAction()).assertTextEquals("")
        }
    }

    @Test
    fun aBlankTextSendsNothing() {
        open().use {
            send("   ")
            // A whitespace-only text must not be posted. The sleep gives any stray request time to
            // arrive before the count.
            Thread.sleep(300)
            compose.waitForIdle()
            assertEquals(0, posted().size)
        }
    }

    @Test
    fun anImageIsUploadedPostedAndShown() {
        // Registers Images under the test.images authority, so the picker result URI below
        // resolves.
        Robolectric.setupContentProvider(Images::class.java, "test.images")
        open().use { scenario ->
            button("image").performClick()
            compose.waitForIdle()
            scenario.onActivity {
                // Takes the picker intent that the image button started and answers it with the
                // photo URI, as a picker would.
                val picker = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.images/photo.png")))
            }
            // The rewarded ad's stand-in pays its reward on the main looper's clock.
            compose.waitUntil(10000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); posted().isNotEmpty() }
            val requests = server.requests.drop(seen)
            // The upload begins with a GET for a storage target, named after the display name that
            // Images.query reports.
            assertEquals("photo.png", requests.single { it.method == "GET" && it.path == "/messenger/storages" }.query["filename"])
            val put = requests.single { it.method == "PUT" }
            // Exactly one PUT, carrying the whole PNG.
            assertEquals(Images.bytes.size, put.bytes.size)
            // The posted body is the file name, not a URL.
            assertEquals(mapOf("channelId" to "c1", "type" to "image", "body" to "photo.png"), posted().single().json())
            // The image went out behind the rewarded ad, whose reward is recorded.
            scenario.onActivity { assertEquals(1, it.getSharedPreferences("rewards", 0).getInt("reward", 0)) }
            // The message's picture is fetched from where it was stored.
            compose.waitUntil(10000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); server.requests.any { it.method == "GET" && it.path == put.path } }
        }
    }

    @Test
    fun aSwipeDeletesTheMessage() {
        open().use {
            // A left swipe deletes the message: exactly one DELETE is sent for m2's path, and the
            // store no longer holds it.
            compose.onNodeWithText("Hi Bob").performTouchInput { swipeLeft() }
            gone("Hi Bob")
            assertEquals("/messenger/messages/m2", server.requests.drop(seen).single { it.method == "DELETE" }.path)
            assertNull(Store.get("messages", "m2"))
        }
    }

    @Test
    fun aTextTapTranslatesIt() {
        open().use { scenario ->
            compose.onNodeWithText("See you at noon").performClick()
            scenario.onActivity {
                // The tap starts an ACTION_VIEW intent whose text query parameter is the message
                // body.
                val intent = shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals("See you at noon", intent.data!!.getQueryParameter("text"))
            }
        }
    }

    @Test
    fun anImageTapOpensTheViewer() {
        open().use {
            // Tapping this label opens the viewer tagged viewer, after which the chat's texts
            // leave the tree.
            compose.onNodeWithText("1/2/24").performClick()
            compose.waitUntil(5000) { compose.onAllNodesWithTag("viewer").fetchSemanticsNodes().isNotEmpty() }
            gone("Hi Bob")
        }
    }

    /** The picker's source: one PNG, photo.png. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * Reports a single row: the display name photo.png and the PNG's byte size.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf("photo.png", bytes.size)) }
        /**
         * Each open writes the bytes to a fresh temporary file and returns it read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("photo", ".png").apply { writeBytes(bytes) }, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes are not supported; they return null or 0.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * A 4x4 ARGB PNG, built once on first use, so the provider and the PUT check compare
             * the same bytes.
             */
            val bytes: ByteArray by lazy {
                java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            }
        }
    }

    companion object {
        /**
         * One backend server on port 8787 serves every test in the class, which is why counts
         * start from seen.
         */
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
