package app.back

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color

/** Tells whether the resources are in night mode, as SystemBarStyle.auto does by default. */
object NightMode {
  @JvmField
  val detect: (Resources) -> Boolean = { resources ->
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }
}

/** The navigation bar's default scrims: translucent white by day, translucent dark grey by night. */
object NavigationBarScrims {
  @JvmField val light = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
  @JvmField val dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
