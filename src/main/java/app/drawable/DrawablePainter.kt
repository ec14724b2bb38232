/*
 * Adapts an Android Drawable to a Compose Painter. The Compose state fields are written by
 * PainterCallback when the drawable invalidates. onDraw reads alpha and intrinsicSize reads
 * intrinsicSizeState, so those writes trigger a redraw or remeasure. onRemembered attaches the
 * callback, makes the drawable visible and starts any animation; onForgotten and onAbandoned undo
 * this.
 */
package app.drawable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {

    /**
     * Only read in onDraw and only incremented by the callback, so each invalidation changes its
     * value and forces a redraw.
     */
    val alpha: MutableState<Int> = mutableStateOf(0, structuralEqualityPolicy())

    /**
     * Drawables with no intrinsic dimension report a negative value, which yields
     * Size.Unspecified.
     */
    val intrinsicSizeState: MutableState<Size> = mutableStateOf(
        run {
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
        },
        structuralEqualityPolicy()
    )

    /**
     * Created lazily on first remember and reused afterwards, so the drawable always gets the same
     * callback object.
     */
    val callbackState: Lazy<Drawable.Callback> = lazy {
        PainterCallback(this)
    }

    init {
        // Gives the drawable bounds before the first draw; onDraw replaces them with the draw
        // size.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // For example, 0.5 becomes 127.5 and rounds to 128; the clamp keeps out-of-range input
        // within 0 to 255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own answer about whether the direction change needs a redraw.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Read alpha so that this draw runs again when it changes
        alpha.value

        // Bounds follow the current draw size rounded per axis, so 100.4 by 50.6 becomes 100 by
        // 51.
        drawable.setBounds(
            0,
            0,
            size.width.roundToInt(),
            size.height.roundToInt()
        )

        try {
            // save and restore keep any canvas changes made by the drawable from leaking into
            // later drawing.
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        // Hides the drawable and drops the callback, so later invalidations no longer reach this
        // painter.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onRemembered() {
        callbackState.value.let {
            drawable.callback = it
            // The callback is attached before visibility and start, so the first animation frames
            // already reach the painter.
            drawable.setVisible(true, true)
            (drawable as? Animatable)?.start()
        }
    }
}
