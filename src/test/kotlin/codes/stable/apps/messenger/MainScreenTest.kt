/*
 * Starts the main activity as a signed-up user, Ann, whose gender is female. It checks that
 * resuming the main screen sends a sign-in request to the backend and reports the user to
 * analytics and crash reports, and that each bottom tab shows its own screen. Before each test the
 * store and the analytics log are emptied and `userId` under the crash reporter's `a` is set to
 * null, so the values the test checks can only come from this launch.
 */
package codes.stable.apps.messenger

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Timestamp
import com.google.firebase.analytics.AnalyticsLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String

    @Before
    fun signedUp() {
        Store.clear()
        AnalyticsLog.clear()
        // Cleared so the later equality with the uid proves this launch set it, not an earlier
        // test.
        FirebaseCrashlytics.getInstance().a.userId = null
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ann", "gender" to "female"), "updatedAt" to Timestamp.now()))
    }

    /**
     * Only the default null link is used here, which makes a plain main intent.
     */
    private fun launch(link: String? = null): ActivityScenario<MainActivity> {
        val intent = if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

    private fun shows(text: String) {
        // Polls up to 5 s until the first node with the text is displayed; failed assertions
        // inside `runCatching` just retry.
        compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText(text)[0].assertIsDisplayed() }.isSuccess }
    }

    @Test
    fun tabsShowTheirScreens() {
        launch().use {
            shows("Chats")
            // The resumed main screen refreshed the user with the backend.
            compose.waitUntil(5000) { server.requests.any { it.path == "/messenger/users/signIn" } }
            // The user's id and gender went to analytics, the id to crash reports.
            assertEquals(uid, AnalyticsLog.userId)
            // The stored gender is expected under the analytics user property "user_gender".
            assertEquals("female", AnalyticsLog.userProperties["user_gender"])
            assertEquals(uid, FirebaseCrashlytics.getInstance().a.userId)
            // The tab-role nodes in semantics order: 0 is chats, 1 is people, 2 is the screen that
            // shows "Next", and 3 is the profile with "Edit name".
            val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            tabs[1].performClick()
            shows("People")
            tabs[2].performClick()
            shows("Next")
            tabs[3].performClick()
            shows("Edit name")
            tabs[0].performClick()
            shows("Chats")
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
