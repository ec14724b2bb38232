/*
 * Robolectric tests of the in-app update check that MainActivity runs at start. The update manager
 * from AppUpdateManagerFactory offers a version, remote config publishes version_code, and the
 * tests read which update types were started, whether a downloaded update was completed, and
 * whether the install listener was removed on stop. @Before resets every field the tests change,
 * so no earlier test's offer, failure, started flows or completion carries over.
 */
package codes.stable.apps.messenger

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val updates = AppUpdateManagerFactory.manager
    private val config = FirebaseRemoteConfig.getInstance()

    @Before
    fun updateOffered() {
        Store.clear()
        // 749 is the offered version code, and each test compares the published version_code
        // against it.
        updates.offeredVersionCode = 749
        updates.failure = null
        updates.startedFlows.clear()
        updates.completed = false
        config.publish(mapOf("version_code" to 748L))
    }

    private fun start() = ActivityScenario.launch(MainActivity::class.java).also { compose.waitForIdle() }

    @Test
    fun offeredUpdateStartsTheFlowAndANewerVersionCodeMakesItImmediate() {
        start().use { scenario ->
            // version_code 748 is not above the app's: the flow starts as a flexible update, through the launcher.
            compose.waitUntil(5000) { updates.startedFlows.isNotEmpty() }
            compose.waitForIdle()
            assertEquals(listOf(FLEXIBLE), updates.startedFlows)
            scenario.onActivity { assertNotNull(shadowOf(it).lastIntentSenderRequest) }
            // A real-time update to 749 runs the check again: the update is now required.
            config.publish(mapOf("version_code" to 749L))
            compose.waitForIdle()
            // A second flow proves the config listener ran the check again without a restart. The
            // waitForIdle just before lets the publish reach the app.
            compose.waitUntil(5000) { updates.startedFlows.size == 2 }
            assertEquals(IMMEDIATE, updates.startedFlows.last())
        }
    }

    @Test
    fun versionCodeAboveTheAppsAtStartMakesTheUpdateImmediate() {
        config.publish(mapOf("version_code" to 749L))
        // Publishing 749 before launch makes the very first check choose an immediate update.
        start().use { compose.waitUntil(5000) { IMMEDIATE in updates.startedFlows } }
    }

    @Test
    fun failedUpdateRequestStartsNothing() {
        // A failed update-info request must leave startedFlows empty.
        updates.failure = IllegalStateException("no Play Store")
        start().use {
            compose.waitForIdle()
            assertTrue(updates.startedFlows.isEmpty())
        }
    }

    @Test
    fun downloadedUpdateIsCompletedAndTheListenerGoesOnStop() {
        // With no offer, only the install-status path runs.
        updates.offeredVersionCode = null
        start().use { scenario ->
            updates.reportInstallStatus(2)
            assertFalse(updates.completed)
            // Play Core's status 2 means downloading, which must not complete the update; 11 means
            // downloaded, which must.
            updates.reportInstallStatus(11)
            assertTrue(updates.completed)
            // Moving to CREATED stops the activity, and its stop must unregister the install
            // listener.
            scenario.moveToState(Lifecycle.State.CREATED)
            assertTrue(updates.listeners.isEmpty())
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        private val server get() = backend.server
    }
}
