package launch

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The launch splash screen of an activity: [install] installs it, [keepOnScreenWhile] keeps it up while a condition holds. */
open class SplashScreenCompat(private val activity: Activity) {
  private var screen: SplashScreen? = null

  fun install() {
    screen = activity.installSplashScreen()
  }

  fun keepOnScreenWhile(condition: SplashScreen.KeepOnScreenCondition) {
    checkNotNull(screen) { "install() installs the splash screen first" }.setKeepOnScreenCondition(condition)
  }
}
