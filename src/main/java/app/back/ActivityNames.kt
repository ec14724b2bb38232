package app.back

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import androidx.activity.SystemBarStyle

typealias n_2 = androidx.activity.ComponentActivity

/** Tells whether the resources are in night mode, as SystemBarStyle.auto does by default. */
object G_2 {
  @JvmField
  val f: (Resources) -> Boolean = { resources ->
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }
}

/** A system bar style that follows night mode, with the given light and dark scrims. */
fun H_2(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
  SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)

/** The navigation bar's default scrims: translucent white by day, translucent dark grey by night. */
object p_2 {
  @JvmField val a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
  @JvmField val b = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
