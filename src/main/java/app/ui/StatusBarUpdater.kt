package app.ui

import S.V_2
import android.app.Activity
import android.os.Build
import android.view.View
import o0.K_2
import platform.InsetsControllerCompat
import platform.InsetsControllerCompat30
import platform.WindowInsetsTarget

class StatusBarUpdater(val rawBytes: View, val updateThemeUseCase: V_2, val dataStoreKey: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        // The view's context must be an Activity, or the cast throws.
        val activity = rawBytes.context as Activity
        val updatedAt = activity.window
        updatedAt.statusBarColor = K_2.C(updateThemeUseCase.p)
        val windowInsetsController = WindowInsetsTarget(rawBytes)
        // API 30 and above use InsetsControllerCompat30; older versions use InsetsControllerCompat. Both wrap the same window and view.
        val windowInsetsControllerCompat = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerCompat30(updatedAt, windowInsetsController)
        } else {
            InsetsControllerCompat(updatedAt, windowInsetsController)
        }
        // setLightStatusBars always receives the inverse of dataStoreKey.
        windowInsetsControllerCompat.setLightStatusBars(!dataStoreKey)
        return Unit
    }
}
