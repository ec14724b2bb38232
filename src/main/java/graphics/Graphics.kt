/*
 * Static helpers for packed colour values and the rectangle shape.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Unpacks the Long to a Color, replaces only its alpha and packs it again, so colour channels and
 * colour space stay as they were.
 */
object ColorMath {
    /** The packed colour [color] at [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ShapeDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape
}
