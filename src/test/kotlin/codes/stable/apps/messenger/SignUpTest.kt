/*
 * Drives MainActivity's onboarding under Robolectric through Compose semantics: typing a name,
 * picking a country by search, and then checking what reached Store, the requests recorded by the
 * class-wide Backend's server, and AnalyticsLog. Each test launches MainActivity with
 * ActivityScenario, and the empty compose rule attaches to whatever activity is running. Store and
 * AnalyticsLog are cleared before each test. The recorded requests are read through the shared
 * rule, so returningUserSignsIn counts only the requests made after a snapshot. The uid getter
 * null-asserts the current Firebase user, so it throws until the app has signed someone in.
 */
package codes.stable.apps.messenger

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.AnalyticsLog
import com.google.firebase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Throws NullPointerException when Firebase.auth has no current user; read it only inside or
     * after a launch that has signed the user in.
     */
    private val uid get() = Firebase.auth.currentUser!!.uid

    @Before
    fun clear() {
        Store.clear()
        AnalyticsLog.clear()
    }

    /** Name, then a country found by part of its name: the user is signed up and leaves the onboarding pages. */
    @Test
    fun newUserSignsUp() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits up to 5000 ms for the single editable Name field, because the first page may
            // appear only after start-up work; the later lookups expect exactly one match.
            compose.waitUntilExactlyOneExists(hasSetTextAction() and hasText("Name"), 5000)
            compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Ada")
            compose.onNodeWithText("Next").performClick()
            compose.waitUntilExactlyOneExists(hasText("Choose your country"))
            compose.onNodeWithText("Choose your country").performClick()
            compose.onNode(hasSetTextAction() and hasText("Search country")).performTextInput("swed")
            compose.onNodeWithText("Sweden").performClick()
            // Waits for the chosen country's label, which shows a prefix before the name, so the
            // selection has taken before Next is pressed.
            compose.waitUntilExactlyOneExists(hasText("\uD83C\uDDF8\uD83C\uDDEA Sweden"))
            compose.onNodeWithText("Next").performClick()
            // First waits for the users document, then for Next to disappear, so the assertions
            // below see a finished sign-up rather than a page in transition.
            compose.waitUntil(5_000) { Store.get("users", uid) != null }
            compose.waitUntilDoesNotExist(hasText("Next"), 5_000)
        }
        // The stored country is the code SE, not the label Sweden that was picked after typing
        // swed.
        assertEquals(mapOf("name" to "Ada", "country" to "SE"), Store.get("users", uid)!!["profile"])
        // single fails if the sign-up endpoint was called zero times or more than once.
        val signUp = server.requests.single { it.path == "/messenger/users/signUp" }
        assertEquals(mapOf("profile" to mapOf("name" to "Ada", "country" to "SE")), signUp.json())
        assertTrue(AnalyticsLog.events.any { it.name == "sign_up" })
    }

    /** A blank name keeps the user on the name page. */
    @Test
    fun blankNameStays() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Two spaces count as a blank name, so the Name field must still exist after Next.
            compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("  ")
            compose.onNodeWithText("Next").performClick()
            // Lets any navigation started by the click settle before checking that the page did
            // not change.
            compose.waitForIdle()
            compose.onNode(hasSetTextAction() and hasText("Name")).assertExists()
            assertTrue(compose.onAllNodes(hasText("Choose your country")).fetchSemanticsNodes().isEmpty())
        }
    }

    /** Typing part of a name keeps the countries whose names contain it, in any case. */
    @Test
    fun countryFilter() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntilExactlyOneExists(hasSetTextAction() and hasText("Name"), 5000)
            compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Ada")
            compose.onNodeWithText("Next").performClick()
            compose.waitUntilExactlyOneExists(hasText("Choose your country"))
            compose.onNodeWithText("Choose your country").performClick()
            // Afghanistan is checked before typing, so its later absence shows the filter removed
            // it and that it was not simply missing from the list.
            compose.onNodeWithText("Afghanistan").assertExists()
            // The mixed-case uNi keeps United Kingdom, United States and Tunisia: the match
            // ignores case and can fall inside a name, as in Tunisia.
            compose.onNode(hasSetTextAction() and hasText("Search country")).performTextInput("uNi")
            compose.onNodeWithText("United Kingdom").assertExists()
            compose.onNodeWithText("United States").assertExists()
            compose.onNodeWithText("Tunisia").assertExists()
            compose.onNodeWithText("Afghanistan").assertDoesNotExist()
        }
    }

    /** A user whose document exists is signed in and sees no onboarding. */
    @Test
    fun returningUserSignsIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The first launch only signs a user in, so that uid is available; writing the users
            // document then makes the second launch a returning user.
            Store.set("users", uid, mapOf("profile" to mapOf("name" to "Ada", "country" to "SE")))
        }
        // Requests from the first launch are skipped by counting from this size.
        val before = server.requests.size
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) {
                server.requests.drop(before).any { it.method == "POST" && it.path == "/messenger/users/signIn" }
            }
            compose.waitForIdle()
            // No Next button means that no onboarding page is shown.
            assertTrue(compose.onAllNodes(hasText("Next")).fetchSemanticsNodes().isEmpty())
        }
    }

    /**
     * A class rule, so one Backend serves every test in this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
