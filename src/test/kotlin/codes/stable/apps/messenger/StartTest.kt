package codes.stable.apps.messenger

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun newUserSeesOnboarding() {
        compose.waitForIdle()
        compose.onNodeWithText("Messenger").assertIsDisplayed()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Store.clear()
            server = BackendServer.start(8787)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
