/*
 * Drives the main activity's chat list against the test backend. Before each test the store holds
 * four users, two channels that include the signed-in user, one channel between two other users,
 * and one message in the first channel. The tests check the names and last-message previews in the
 * list, open a channel with a tap, and swipe left to get a delete prompt. The answer to that
 * prompt is checked in the UI, in the requests the server recorded and in the store. `seen` marks
 * where this test's requests begin in the server's log, which lasts for the whole class.
 */
package codes.stable.apps.messenger

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String
    /**
     * Size of the server's request log at setup. Tests drop this many entries so they count only
     * the requests they caused.
     */
    private var seen = 0

    @Before
    fun twoChannels() {
        // The store is emptied before each test while the backend rule lives for the class, so
        // documents from an earlier test don't reach this list.
        Store.clear()
        seen = server.requests.size
        // This step needs a user who is already signed in; `!!` throws if there is none.
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        val now = Timestamp.now()
        Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ann"), "updatedAt" to now))
        Store.set("users", "bob", mapOf("profile" to mapOf("name" to "Bob"), "updatedAt" to now))
        Store.set("users", "cid", mapOf("profile" to mapOf("name" to "Cid"), "updatedAt" to now))
        Store.set("users", "dan", mapOf("profile" to mapOf("name" to "Dan"), "updatedAt" to now))
        channel("c1", "bob", "text", "See you at noon")
        // The body of an image message is a picture address, and the list is expected to show
        // "Shared an image" in its place.
        channel("c2", "cid", "image", "http://127.0.0.1:8787/photo.png")
        // Another pair's channel is not the user's.
        Store.set("channels", "c3", mapOf("users" to listOf("bob", "dan"), "updatedAt" to now))
        // The message is stored as its own document so the delete test can check that removing c1
        // also removes its messages.
        Store.set("messages", "m1", mapOf("channelId" to "c1", "uid" to "bob", "type" to "text", "body" to "See you at noon"))
    }

    /**
     * Builds a two-member channel of the signed-in user and `other`, and embeds the last message
     * under "message"; the list shows that message as the preview.
     */
    private fun channel(id: String, other: String, type: String, body: String) {
        val message = mapOf("channelId" to id, "uid" to other, "type" to type, "body" to body, "createdAt" to Timestamp.now())
        Store.set("channels", id, mapOf("users" to listOf(uid, other), "message" to message, "updatedAt" to Timestamp.now()))
    }

    private fun launch(): ActivityScenario<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

    private fun shows(text: String) {
        // Waits up to 5 s for the first node with this exact text to be displayed. `runCatching`
        // turns a failed assertion into another poll rather than a failed test.
        compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText(text)[0].assertIsDisplayed() }.isSuccess }
    }

    private fun gone(text: String) {
        // Passes only when no node at all carries the text, whether it is displayed or not.
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun listsTheUsersChannelsAndOpensOne() {
        launch().use {
            shows("Bob")
            shows("See you at noon")
            shows("Cid")
            shows("Shared an image")
            // Dan belongs only to c3, which leaves out the signed-in user, so no node may name
            // him.
            assertEquals(0, compose.onAllNodesWithText("Dan").fetchSemanticsNodes().size)
            compose.onNodeWithText("Bob").performClick()
            // The chat route's screen reads its channel.
            gone("Cid")
        }
    }

    @Test
    fun swipeAndConfirmDeletesTheChannel() {
        launch().use {
            shows("Bob")
            compose.onNodeWithText("Bob").performTouchInput { swipeLeft() }
            shows("Delete this chat?")
            compose.onNodeWithText("Delete").performClick()
            gone("Bob")
            // `single` throws on zero or on several DELETEs since setup, so exactly one delete
            // call was made, and it went to the channel's path.
            val delete = server.requests.drop(seen).single { it.method == "DELETE" }
            assertEquals("/messenger/channels/c1", delete.path)
            assertNull(Store.get("channels", "c1"))
            assertNull(Store.get("messages", "m1"))
            shows("Cid")
        }
    }

    @Test
    fun swipeAndDeclineKeepsTheChannel() {
        launch().use {
            shows("Bob")
            compose.onNodeWithText("Bob").performTouchInput { swipeLeft() }
            shows("Delete this chat?")
            compose.onNodeWithText("Cancel").performClick()
            gone("Delete this chat?")
            shows("Bob")
            // After Cancel the backend must be left alone: no DELETE at all since setup.
            assertEquals(0, server.requests.drop(seen).count { it.method == "DELETE" })
            assertNotNull(Store.get("channels", "c1"))
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
