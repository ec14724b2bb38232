package platform

import android.view.Window
import androidx.core.view.WindowCompat

/** WindowInsetsControllerCompat before API 30; setLightStatusBars sets light status-bar icons. */
open class InsetsControllerCompat(val window: Window, val controller: WindowInsetsTarget) {
    fun setLightStatusBars(light: Boolean) {
        WindowCompat.getInsetsController(window, controller.view).isAppearanceLightStatusBars = light
    }
}

/** WindowInsetsControllerCompat from API 30. */
class InsetsControllerCompat30(window: Window, controller: WindowInsetsTarget) : InsetsControllerCompat(window, controller)
