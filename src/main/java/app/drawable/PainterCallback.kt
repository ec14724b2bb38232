/*
 * Bridges Drawable callbacks to a DrawablePainter's Compose state and to a main-thread Handler.
 * Invalidation bumps the painter's counter and recomputes its intrinsic size, so Compose redraws
 * and remeasures. Scheduling posts the drawable's frame runnables on the Handler held in
 * MainHandler.lazyHandler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler

import androidx.compose.ui.geometry.Size

class PainterCallback(val painter: DrawablePainter) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        val painter = painter
        // The increment always produces a new value, so the state write is never skipped as equal.
        painter.alpha.value = painter.alpha.value + 1
        // The intrinsic size is read again on each invalidation; if either dimension is negative
        // it is Unspecified.
        val intrinsicSize = run {
            if (painter.drawable.intrinsicWidth >= 0 && painter.drawable.intrinsicHeight >= 0) {
                Size(
                    painter.drawable.intrinsicWidth.toFloat(),
                    painter.drawable.intrinsicHeight.toFloat()
                )
            } else {
                Size.Unspecified
            }
        }
        painter.intrinsicSizeState.value = intrinsicSize
    }

    /**
     * who is an absolute uptime timestamp, which postAtTime expects.
     */
    override fun scheduleDrawable(d: Drawable, what: Runnable, who: Long) {
        ((MainHandler.lazyHandler as Lazy<*>).value as Handler).postAtTime(what, who)
    }

    /**
     * Removes every pending post of this runnable.
     */
    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        ((MainHandler.lazyHandler as Lazy<*>).value as Handler).removeCallbacks(what)
    }
}
