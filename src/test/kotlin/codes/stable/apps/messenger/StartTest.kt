/*
 * Checks MainActivity as it first appears with an empty store: the onboarding title, the status
 * bar colour under the light and night qualifiers, the FLAG_SECURE window flag, and that
 * ViewModelProvider on the activity yields both MainViewModel and a view model with no special
 * wiring. The android compose rule launches the activity before each test, and Store is cleared
 * once before the class runs, so no user exists.
 */
package codes.stable.apps.messenger

import android.graphics.Color
import android.view.WindowManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.Store
import codes.stable.apps.messenger.ui.MainActivity
import codes.stable.apps.messenger.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun newUserSeesOnboarding() {
        compose.waitForIdle()
        compose.onNodeWithText("Messenger").assertIsDisplayed()
        // Light system theme: the status bar takes the light scheme's white surface.
        assertEquals(Color.WHITE, compose.activity.window.statusBarColor)
        // The infix and binds tighter than !=, so this tests the FLAG_SECURE bit on its own.
        assertTrue(compose.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    @Config(qualifiers = "night")
    fun darkSystemThemeGivesDarkStatusBar() {
        compose.waitForIdle()
        assertEquals(0xFF333333.toInt(), compose.activity.window.statusBarColor)
    }

    /** A view model with no key in the graph comes from the default factory. */
    class PlainViewModel : ViewModel()

    @Test
    fun viewModelsComeFromTheGraphOrTheDefaultFactory() {
        val provider = ViewModelProvider(compose.activity)
        /**
         * MainViewModel is checked down to repository.client, so a MainViewModel built without its
         * dependencies fails here.
         */
        assertNotNull(provider[MainViewModel::class.java].repository.client)
        assertNotNull(provider[PlainViewModel::class.java])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend()

        /** A new user: the store holds no one. */
        @BeforeClass
        @JvmStatic
        fun noUsers() = Store.clear()
    }
}
