package K

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The launch splash screen of an activity: [o] installs it, [t] keeps it up while a condition holds. */
open class t_2(private val activity: Activity) {
  private var screen: SplashScreen? = null

  fun o() {
    screen = activity.installSplashScreen()
  }

  fun t(condition: SplashScreen.KeepOnScreenCondition) {
    checkNotNull(screen) { "o() installs the splash screen first" }.setKeepOnScreenCondition(condition)
  }
}
