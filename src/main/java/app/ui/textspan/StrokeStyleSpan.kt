/*
 * Lets a Compose DrawStyle decide whether Android text glyphs are filled or outlined. Fill becomes
 * FILL, and Stroke becomes STROKE with its width, miter, join and cap copied onto the paint; as an
 * UpdateAppearance, the span changes how text draws, not its layout.
 */
package app.ui.textspan

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint returns at once, with nothing changed.
        if (paint == null) return
        when (val pStyle = style) {
            // Fill sets only the style, so stroke settings from earlier calls stay on the paint.
            Fill -> paint.style = Paint.Style.FILL
            is Stroke -> with(paint) {
                style = Paint.Style.STROKE
                strokeWidth = pStyle.width
                strokeMiter = pStyle.miter
                // Unknown joins fall back to MITER, and unknown caps fall back to BUTT.
                strokeJoin = when {
                    pStyle.join == StrokeJoin.Miter -> Paint.Join.MITER
                    pStyle.join == StrokeJoin.Round -> Paint.Join.ROUND
                    pStyle.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                strokeCap = when {
                    pStyle.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                    pStyle.cap == StrokeCap.Round -> Paint.Cap.ROUND
                    pStyle.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already on the paint.
                pathEffect = null
            }
        }
    }
}
