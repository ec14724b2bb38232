/*
 * Opens MainActivity on a users/{uid} link and checks the profile card, the report dialog,
 * starting a chat, and what happens with an unknown uid. Before each test, Store is cleared and
 * refilled with the signed-in user Ann and a second user, bob, whose long name, country, bio and
 * tags the card shows. The uid is read from FirebaseAuth, so a user must already be signed in.
 * launch builds the intent, and shows polls until a text is displayed. iconButton picks clickable
 * nodes without text by position, so the tests depend on the order of those buttons on screen.
 */
package codes.stable.apps.messenger

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Timestamp
import com.google.firebase.analytics.AnalyticsLog
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.onAllNodesWithTag
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String

    @Before
    fun users() {
        Store.clear()
        AnalyticsLog.clear()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Ann has only a name, with no country, bio or tags.
        Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ann"), "updatedAt" to Timestamp.now()))
        val bob = mapOf("name" to "Bartholomew Montgomery", "country" to "FR", "bio" to "Plays chess", "tags" to listOf("chess", "jazz"))
        Store.set("users", "bob", mapOf("profile" to bob, "updatedAt" to Timestamp.now()))
    }

    private fun launch(uid: String): ActivityScenario<MainActivity> {
        // The last path segment names the user whose screen opens: launch with bob shows bob's
        // card.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://messenger.example/users/$uid"))
        // Targets MainActivity explicitly, so the view intent cannot resolve to any other
        // activity.
        intent.setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

    private fun shows(text: String) {
        // assertIsDisplayed throws until the first node with exactly this text is on screen, and
        // runCatching turns each throw into another try, for up to 5000 ms.
        compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText(text)[0].assertIsDisplayed() }.isSuccess }
    }

    // The screen's icon buttons, which have no text: report, start a chat, back.
    private fun iconButton(index: Int) = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher("no text") { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
    )[index]

    @Test
    fun cardShowsTheStoredUser() {
        launch("bob").use {
            // The test expects the first 16 characters of the name, Bartholomew Mont, followed by
            // three dots.
            shows("Bartholomew Mont...")
            shows("FR")
            shows("Plays chess")
            // onAllNodesWithText matches whole texts by default, so chess finds the tag and not
            // the bio Plays chess.
            shows("chess")
            shows("jazz")
            compose.waitUntil(5000) {
                // Waits rather than asserting at once, because the screen_view event with
                // screen_name UserScreen may be logged after the card is drawn.
                AnalyticsLog.events.any { it.name == "screen_view" && it.params["screen_name"] == "UserScreen" }
            }
        }
    }

    @Test
    fun okAndCancelReportTheUser() {
        launch("bob").use {
            shows("Plays chess")
            // Both dialog buttons file a report, OK with action penalty and Cancel with action
            // menu, and each is expected as a users/report request carrying uid and action in its
            // query.
            for ((button, action) in listOf("OK" to "penalty", "Cancel" to "menu")) {
                iconButton(0).performClick()
                shows("Report this user for breaking the rules?")
                // Restricts the click to the button under a container that also holds the Report
                // user title, so a matching text elsewhere is not clicked.
                compose.onNode(hasText(button) and hasAnyAncestor(hasAnyDescendant(hasText("Report user")))).performClick()
                compose.waitUntil(5000) {
                    server.requests.any { it.path == "/messenger/users/report" && it.query == mapOf("uid" to "bob", "action" to action) }
                }
                // Waits for the dialog to close before the next round opens it again.
                compose.waitUntil(5000) { compose.onAllNodesWithText("Report user").fetchSemanticsNodes().isEmpty() }
            }
            // One report per round and two rounds give two documents in reports.
            assertEquals(2, Store.documents("reports").size)
        }
    }

    @Test
    fun startChatOpensTheChannel() {
        launch("bob").use {
            shows("Plays chess")
            // Index 1 is the start-chat button; the report button is index 0.
            iconButton(1).performClick()
            // The chat opens: its image button shows.
            compose.waitUntil(5000) { compose.onAllNodesWithTag("image").fetchSemanticsNodes().isNotEmpty() }
            val channels = Store.documents("channels").values
            // Exactly one channel must exist, and its users list is the two uids in sorted order.
            assertEquals(listOf(listOf(uid, "bob").sorted()), channels.map { it["users"] })
        }
    }

    @Test
    fun unknownUserLeavesTheScreenBlank() {
        launch("nobody").use {
            // The loading circle goes once the store answers that there is no such user.
            compose.waitUntil(5000) { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
            // The report button at index 0 still shows, even though no user data was loaded.
            iconButton(0).assertIsDisplayed()
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
