package codes.stable.apps.messenger

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.Store
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import codes.stable.apps.messenger.ui.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a launcher would, with the backend stand-in on loopback: a MAIN intent, or
 * an ACTION_VIEW intent for the deep link in -Dapp.link, as a new user or, with -Dapp.user=NAME, as
 * a user who has signed up. Saves the window to target/start.png.
 * The README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val server = BackendServer.start(8787)
        try {
            // -Dapp.user=NAME: the backend already holds this device's user, signed up under NAME.
            System.getProperty("app.user").orEmpty().takeIf { it.isNotEmpty() }?.let { name ->
                val uid = FirebaseAuth.getInstance().currentUser!!.uid
                Store.set("users", uid, mapOf("profile" to mapOf("name" to name), "updatedAt" to Timestamp.now()))
            }
            val link = System.getProperty("app.link").orEmpty()
            val intent = if (link.isEmpty()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(link))
            }
            intent.setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
            ActivityScenario.launch<MainActivity>(intent).use { scenario ->
                compose.waitForIdle()
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    val file = File(System.getProperty("app.png") ?: "target/start.png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("Saved ${file.absolutePath}")
                }
            }
        } finally {
            server.stop()
        }
    }
}
