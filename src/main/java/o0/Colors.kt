package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** Color(argb), Color(red, green, blue) and toArgb over packed colours. */
object K_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    @JvmStatic
    fun C(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color.luminance(). */
    @JvmStatic
    fun v(color: Long): Float = Color(color.toULong()).luminance()
}
