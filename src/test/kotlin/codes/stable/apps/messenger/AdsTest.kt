/*
 * Robolectric tests of the consent and ad paths in MainActivity. Each test seeds the store with
 * the signed-in user and a second user who has a bio, then launches the activity by intent. It
 * checks which banner view class is in the window's view tree, what a tap on the profile card's
 * chat button does, and how many channel requests reached the backend. The backend rule runs once
 * for the whole class, so request counts are compared before and after an action rather than as
 * totals.
 */
package codes.stable.apps.messenger

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.unity3d.services.banners.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: Activity

    @Before
    fun signedUp() {
        Store.clear()
        // The uid comes from FirebaseAuth, so this document belongs to whoever the app sees as
        // signed in.
        Store.set("users", FirebaseAuth.getInstance().currentUser!!.uid, mapOf("profile" to mapOf("name" to "Ann"), "updatedAt" to Timestamp.now()))
        Store.set("users", "bob", mapOf("profile" to mapOf("name" to "Bob", "bio" to "Plays chess"), "updatedAt" to Timestamp.now()))
        // The created activity is captured here so views() and rewards() can reach it outside
        // scenario.onActivity.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(a: Activity, b: Bundle?) {
                activity = a
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    @After
    fun standInsAgain() {
        // Restores the consent and fill switches that single tests turn off, so each later test
        // starts with consent given and Google ads filled.
        UserMessagingPlatform.agrees = true
        MobileAds.fill = true
    }

    private fun launch(link: String? = null): ActivityScenario<MainActivity> {
        val intent = if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

    private fun shows(text: String) {
        // runCatching turns the failed assertion into false, so waitUntil keeps polling for up to
        // 5 seconds until the first node with that text is displayed.
        compose.waitUntil(5000) { runCatching { compose.onAllNodesWithText(text)[0].assertIsDisplayed() }.isSuccess }
    }

    /**
     * Flattens the view hierarchy depth-first from the decor view, including the root, so tests
     * can find ad views, which sit outside Compose's semantics tree.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Waits for the ads' and the backend's asynchronous work, running the main looper meanwhile. */
    private fun until(condition: () -> Boolean) {
        // Unlike compose.waitUntil, this loop drains the main looper itself on each round, which
        // lets callbacks posted there run. check throws once 5 seconds have passed.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Counts requests to /messenger/channels of any method across the whole class, so callers
     * compare the value before and after an action.
     */
    private fun channels() = server.requests.count { it.path == "/messenger/channels" }

    /**
     * Reads the running total that StringResources.addReward keeps for that reward type.
     */
    private fun rewards(type: String) = activity.getSharedPreferences("rewards", Context.MODE_PRIVATE).getInt(type, 0)

    // The profile card's round chat button: the second clickable node without text, as in UserScreenTest.
    private fun chatButton() = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher("no text") { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
    )[1]

    @Test
    fun startOpensNoDialogAndTheBarHoldsTheGoogleBanner() {
        launch().use {
            shows("Chats")
            compose.onAllNodes(isDialog()).assertCountEquals(0)
            // With consent given, the Google banner is attached as a plain AdView.
            assertTrue(views().any { it is AdView })
        }
    }

    @Test
    fun refusedConsentShowsNotAllowedAndLoadsNothing() {
        UserMessagingPlatform.agrees = false
        launch("https://messenger.example/users/bob").use {
            shows("Plays chess")
            // Refused consent leaves canRequestAds false, so neither SDK is initialised and no
            // banner of either kind is attached.
            assertTrue(views().none { it is AdView || it is BannerView })
            // Clears earlier toasts so the latest toast read below comes from this click.
            ShadowToast.reset()
            val before = channels()
            chatButton().performClick()
            compose.waitForIdle()
            assertEquals(activity.getString(R.string.ads_not_allowed), ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("Plays chess").assertIsDisplayed()
            // The profile stays on screen and no channel request was sent.
            assertEquals(before, channels())
        }
    }

    @Test
    fun unfilledGoogleAdsMoveToUnity() {
        MobileAds.fill = false
        launch("https://messenger.example/users/bob").use {
            shows("Plays chess")
            // Google returns no fill, so the bar falls back to Unity's BannerView. It appears
            // asynchronously, which is why this uses until rather than waitForIdle.
            until { views().any { it is BannerView } }
            val before = channels()
            chatButton().performClick()
            // The Unity interstitial showed to its end, and the chat started.
            until { channels() > before }
            // The ratio reward total shows that the finished interstitial was credited.
            assertEquals(50, rewards("ratio"))
        }
    }

    companion object {
        /**
         * One backend server on port 8787 serves the whole class. server reads the rule's instance
         * after before() has started it.
         */
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
