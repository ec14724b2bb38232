/*
 * Converts between ARGB integers and packed Compose colour values.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** Color(argb), Color(red, green, blue) and toArgb over packed colours. */
object PackedColors {
    /**
     * Reads the low 32 bits as an sRGB ARGB value, so 0xFF0000FF gives opaque blue.
     */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /**
     * Channels run from 0 to 255, and alpha is full.
     */
    @JvmStatic
    fun fromRgb(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    /**
     * Converts to sRGB first, then packs the colour as an ARGB Int.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color.luminance(). */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
