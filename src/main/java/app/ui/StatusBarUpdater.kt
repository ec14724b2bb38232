package app.ui

import material3.PackedColorScheme
import android.app.Activity
import android.os.Build
import android.view.View
import graphics.PackedColors
import platform.InsetsControllerCompat
import platform.InsetsControllerCompat30
import platform.WindowInsetsTarget

class StatusBarUpdater(val rawBytes: View, val updateThemeUseCase: PackedColorScheme, val dataStoreKey: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        // The view's context must be an Activity, or the cast throws.
        val activity = rawBytes.context as Activity
        val updatedAt = activity.window
        updatedAt.statusBarColor = PackedColors.toArgb(updateThemeUseCase.surface)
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
