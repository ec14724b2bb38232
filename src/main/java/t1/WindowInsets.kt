package t1

import android.view.Window
import androidx.core.view.WindowCompat

/** WindowInsetsControllerCompat before API 30; h sets light status-bar icons. */
open class n0_2(val window: Window, val controller: c5.k_2) {
    fun h(light: Boolean) {
        WindowCompat.getInsetsController(window, controller.view).isAppearanceLightStatusBars = light
    }
}

/** WindowInsetsControllerCompat from API 30. */
class o0_2(window: Window, controller: c5.k_2) : n0_2(window, controller)
