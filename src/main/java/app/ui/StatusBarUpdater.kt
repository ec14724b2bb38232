package app.ui

import material3.PackedColorScheme
import android.app.Activity
import android.os.Build
import android.view.View
import graphics.PackedColors
import t1.n0_2
import t1.o0_2

class StatusBarUpdater(val rawBytes: View, val updateThemeUseCase: PackedColorScheme, val dataStoreKey: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        // The view's context must be an Activity, or the cast throws.
        val activity = rawBytes.context as Activity
        val updatedAt = activity.window
        updatedAt.statusBarColor = PackedColors.toArgb(updateThemeUseCase.surface)
        val windowInsetsController = c5.k_2(rawBytes)
        // API 30 and above use o0_2; older versions use n0_2. Both wrap the same window and view.
        val windowInsetsControllerCompat = if (Build.VERSION.SDK_INT >= 30) {
            o0_2(updatedAt, windowInsetsController)
        } else {
            n0_2(updatedAt, windowInsetsController)
        }
        // h always receives the inverse of dataStoreKey.
        windowInsetsControllerCompat.h(!dataStoreKey)
        return Unit
    }
}
