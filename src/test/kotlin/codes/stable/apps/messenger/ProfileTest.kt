/*
 * Exercises the profile tab and the settings it leads to, as signed-up Ann with the tag chess.
 * `open` launches the activity, goes to the fourth tab and presses one of its edit buttons. `edit`
 * then types into that page's single field, presses its save control, and returns the JSON body of
 * the last profile request so tests can compare it with the store. The photo and settings tests
 * move the main looper's clock by hand, because uploads and saves finish on that clock. The
 * scenario is kept in a field so `close` can end it after every test, and `started` reads the
 * activity intent the last click launched.
 */
package codes.stable.apps.messenger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Timestamp
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String
    /**
     * Set by `open`; `close` shuts it after each test, even one that failed halfway, and skips it
     * if it is still null.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    @Before
    fun signedUp() {
        Store.clear()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ann", "tags" to listOf("chess")), "updatedAt" to Timestamp.now()))
    }

    private fun shows(text: String, substring: Boolean = false) {
        // With `substring` true, a node matches when its text contains `text` rather than equals
        // it.
        compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText(text, substring)[0].assertIsDisplayed() }.isSuccess }
    }

    /** Opens the profile tab, then its [button]'s page. */
    private fun open(button: String) {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        scenario = ActivityScenario.launch<MainActivity>(intent)
        compose.waitForIdle()
        // Index 3 among the tab nodes is the profile. "No bio yet" shows because the stored
        // profile has no bio.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[3].performClick()
        shows("No bio yet")
        // The button is scrolled into view before the click, as lower buttons may lie below the
        // visible area.
        compose.onNodeWithText(button).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** Opens [button]'s page, types [text] and saves; returns the profile request's body. */
    private fun edit(button: String, text: String): Map<*, *> {
        open(button)
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        // Marks the log size so the wait below looks only at requests made after the save.
        val before = server.requests.size
        // The save control is the clickable node that is neither the text field nor the Back
        // arrow; `onNode` fails if more than one node matches.
        compose.onNode(hasClickAction() and !hasSetTextAction() and !hasContentDescription("Back")).performClick()
        compose.waitUntil(5000) { server.requests.drop(before).any { it.path == "/messenger/users/profile" } }
        // Saved, the page goes back to the profile, which has no field.
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        return server.requests.last { it.path == "/messenger/users/profile" }.json() as Map<*, *>
    }

    private fun profile() = Store.get("users", uid)!!["profile"] as Map<*, *>

    @Test
    fun nameEditIsSavedAndShown() {
        // Only the changed name is sent, not the whole profile.
        assertEquals(mapOf("name" to "Annie"), edit("Edit name", "Annie"))
        assertEquals("Annie", profile()["name"])
        // Saved, the page goes back to the profile, which shows the stored name.
        shows("Annie")
    }

    @Test
    fun tagsAreSplitTrimmedAndKeepEmptyEntries() {
        // "a, b,,c" is split on commas into "a", " b", "", "c"; trimming turns " b" into "b", and
        // the empty piece between the two commas is kept.
        assertEquals(listOf("a", "b", "", "c"), edit("Edit tags", "a, b,,c")["tags"])
        assertEquals(listOf("a", "b", "", "c"), profile()["tags"])
    }

    @Test
    fun aPickedPhotoIsUploadedAndSavedWithTheRecommendChoice() {
        // Registers a content provider class from ChatTest under the authority of the picked URI
        // used below, so the app can read the picture.
        Robolectric.setupContentProvider(ChatTest.Images::class.java, "test.images")
        // recommend is stored as true beforehand, so the later metadata save can be checked to
        // carry it unchanged.
        Store.update("users", uid) { it["metadata"] = mapOf("recommend" to true) }
        val seen = server.requests.size
        open("Edit photo")
        compose.onNodeWithContentDescription("Pick a photo").performClick()
        compose.waitForIdle()
        scenario!!.onActivity {
            // Takes the picker intent that the button started and answers it with RESULT_OK and
            // the content URI, as if a photo had been chosen.
            val picker = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.images/photo.png")))
        }
        // The upload and the saves finish on the main looper's clock.
        val sent = { path: String -> compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); server.requests.drop(seen).any { it.path == path } } }
        sent("/messenger/users/profile")
        // The upload is the only PUT since `seen`. Its path, prefixed with the local server's
        // base, is what the profile stores as the photo.
        val put = server.requests.drop(seen).single { it.method == "PUT" }.path
        assertEquals("http://127.0.0.1:8787$put", profile()["photo"])
        compose.onNodeWithContentDescription("Save photo").performClick()
        sent("/messenger/users/metadata")
        assertEquals(mapOf("recommend" to true), server.requests.last { it.path == "/messenger/users/metadata" }.json())
        assertEquals(mapOf("recommend" to true), Store.get("users", uid)!!["metadata"])
        // The avatar fetches the stored picture.
        compose.waitUntil(10000) { server.requests.drop(seen).any { it.method == "GET" && it.path == put } }
    }

    /** Opens settings as the profile page's back arrow does, and lets it read the stored choices. */
    private fun openSettings() {
        open("Edit name")
        // The first Back leaves the name page for the profile; the second is the profile's back
        // arrow, which opens settings.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        shows("Recommend my profile")
        // 500 ms of looper time lets settings load the stored choices before rows are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Clicks the row [row]; returns the intent that it started. */
    private fun started(row: String): Intent {
        compose.onNodeWithText(row).performScrollTo().performClick()
        compose.waitForIdle()
        var intent: Intent? = null
        // `nextStartedActivity` takes the intent off the shadow's queue, so each call returns the
        // one started by the row just clicked; `!!` fails if none was started.
        scenario!!.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent!!
    }

    @Test
    fun settingsRowsStartTheSystemSettingsAndTheReview() {
        openSettings()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started("App settings").action)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started("Notification settings").action)
        val review = started("Rate the app")
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, review.component!!.className)
        // The review flow starts the Play Core dialog wrapper, and its intent carries a
        // "confirmation_intent" extra.
        assertEquals(true, review.hasExtra("confirmation_intent"))
        compose.onNodeWithText("Privacy policy").performClick()
        // The privacy policy is shown inside the app as text, not through a started intent.
        shows("Ads are shown only with your consent.", substring = true)
    }

    @Test
    fun theRecommendRowSendsTheFlippedChoice() {
        // With recommend stored as true, one tap must send false.
        Store.update("users", uid) { it["metadata"] = mapOf("recommend" to true) }
        openSettings()
        val seen = server.requests.size
        compose.onNodeWithText("Recommend my profile").performClick()
        compose.waitUntil(10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            server.requests.drop(seen).any { it.path == "/messenger/users/metadata" }
        }
        assertEquals(mapOf("recommend" to false), server.requests.last { it.path == "/messenger/users/metadata" }.json())
        // The store then takes the flipped value as well.
        compose.waitUntil(5000) { Store.get("users", uid)!!["metadata"] == mapOf("recommend" to false) }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
