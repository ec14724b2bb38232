/*
 * Carries Compose colours as raw packed Long values, so code without the inline Color class can
 * pass them around.
 */
package graphics

import androidx.compose.ui.graphics.Color

/** A Color as a packed value [value]. */
class PackedColor(@JvmField val value: Long) {
    /**
     * The constants are the packed bits of the named Compose colours, and withAlpha matches
     * ColorMath.withAlpha, which changes only the alpha.
     */
    companion object {
        /** Color.copy(alpha). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.Transparent. */
        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        /** Color.LightGray. */
        @JvmField
        val lightGray: Long = Color.LightGray.value.toLong()

        /** Color.Gray. */
        @JvmField
        val gray: Long = Color.Gray.value.toLong()
    }
}
