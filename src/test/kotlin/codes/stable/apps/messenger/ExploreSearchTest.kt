/*
 * Checks the people tab's user grid and the search pane on an 800 by 1000 dp screen. Before each
 * test the store holds the signed-in Ann and Bob, Dan and Cem, each with a country; Ann, Bob and
 * Dan share DE. One test reaches the grid through the second tab and applies the country filter.
 * The other tests open the search pane from a view link, with or without a q parameter, and submit
 * queries through its single text field. Requests to the searches endpoint are counted per exact
 * query, and the analytics log is cleared before each test so the search events can be checked.
 */
package codes.stable.apps.messenger

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.Timestamp
import com.google.firebase.analytics.AnalyticsLog
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The people tab's users grid and the search pane, from the start as a signed-up user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1000dp")
class ExploreSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun users() {
        Store.clear()
        AnalyticsLog.clear()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // A local helper that stores a profile with name, country, tags and bio. A null bio is
        // still put into the map as a null value.
        fun user(id: String, name: String, country: String, tags: List<String> = emptyList(), bio: String? = null) = Store.set(
            "users", id, mapOf("profile" to mapOf("name" to name, "country" to country, "tags" to tags, "bio" to bio), "updatedAt" to Timestamp.now()),
        )
        user(uid, "Ann", "DE")
        user("bob", "Bob", "DE", bio = "Likes tea")
        user("cem", "Cem", "TR")
        user("dan", "Dan", "DE", listOf("chess"))
    }

    private fun launch(link: String?): ActivityScenario<MainActivity> {
        // With no link the activity starts plainly; otherwise a VIEW intent carries the link for
        // the activity to route.
        val intent = if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

    /**
     * Counts every node with this exact text, including nodes that are not displayed.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    /**
     * Waits up to 20 s for exactly `nodes` matches. A count of 2 fits, for example, the query in
     * the field plus one result with the same text.
     */
    private fun waitFor(text: String, nodes: Int = 1) = compose.waitUntil(20000) { count(text) == nodes }

    /**
     * Matches only the searches path, with a query parameter equal to `query`, so "Cem" and " Cem"
     * are counted apart.
     */
    private fun searches(query: String) = server.requests.count { it.path == "/messenger/searches" && it.query["query"] == query }

    private fun submit(query: String) {
        // `onNode` fails unless exactly one node can take text, so the pane must show a single
        // field. Replacing its text and then sending the IME action submits the query.
        compose.onNode(hasSetTextAction()).performTextReplacement(query)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun exploreListsOtherUsersUnderTheCountryFilter() {
        launch(null).use {
            // Index 1 among the tab-role nodes, in semantics order, is the people tab.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[1].performClick()
            waitFor("Cem")
            compose.onNodeWithText("Nearby users").assertExists()
            // Before the filter, Bob and Dan together make up two nodes; Ann, the signed-in user,
            // is not listed.
            assertEquals(1, count("Bob") + count("Dan") - 1)
            assertEquals(0, count("Ann"))
            // The user's own country keeps Bob and Dan; Cem is of another country.
            compose.onNodeWithText("DE").performClick()
            // The list reloads after the tap, so Bob and Dan are waited for along with Cem's leaving.
            compose.waitUntil(20000) { count("Cem") == 0 && count("Bob") + count("Dan") == 2 }
            compose.onNodeWithContentDescription("Search").performClick()
            compose.onNode(hasSetTextAction()).assertExists()
        }
    }

    @Test
    fun searchFindsByNameAndTagAndItsChipSearchesAgain() {
        launch("https://messenger.example/search?q=Cem").use {
            compose.waitUntil(20000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // The link's q has already filled the field, so the IME action alone submits "Cem".
            compose.onNode(hasSetTextAction()).performImeAction()
            // The filled-in field and the user found.
            waitFor("Cem", 2)
            // One request for "Cem" so far; the chip tap below must raise this count to two.
            compose.waitUntil(20000) { searches("Cem") == 1 }
            compose.waitUntil(20000) { AnalyticsLog.events.any { it.name == "search" && it.params["search_term"] == "Cem" } }
            // A bio is found by its start; Bob's bio only sorts after "Cem".
            assertEquals(0, count("Bob"))
            // "Likes" matches the start of Bob's bio, not his name.
            submit("Likes")
            waitFor("Bob")
            // By tag; an empty field then shows the answered searches, and a chip searches again for its query as typed.
            submit("chess")
            waitFor("Dan")
            compose.waitUntil(20000) { searches("chess") == 1 }
            // With the field emptied, the only "Cem" node is the chip of the earlier answered
            // search.
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNodeWithText("Cem").performClick()
            compose.waitUntil(20000) { searches("Cem") == 2 }
            waitFor("Cem", 2)
            // The new search follows changes, and it replaced the earlier ones: a change to Dan no longer brings Dan back.
            Store.set("users", "cem2", mapOf("profile" to mapOf("name" to "Cem", "country" to "DE"), "updatedAt" to Timestamp.now()))
            waitFor("Cem", 3)
            Store.update("users", "dan") { it["profile"] = mapOf("name" to "Dana", "country" to "DE", "tags" to listOf("chess")) }
            // Absence can only be shown after giving a change time to arrive; a wait for zero
            // matches would pass at once.
            Thread.sleep(1000)
            compose.waitForIdle()
            assertEquals(0, count("Dana"))
        }
    }

    @Test
    fun blankQuerySendsNothing() {
        launch("https://messenger.example/search").use {
            compose.waitUntil(20000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // A query of spaces only counts as blank.
            submit("   ")
            compose.waitForIdle()
            assertEquals(0, server.requests.count { it.path == "/messenger/searches" })
            assertTrue(AnalyticsLog.events.none { it.name == "search" })
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
