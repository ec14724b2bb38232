package o0

import androidx.compose.ui.graphics.Color

/** A Color as a packed value [a]. */
class u_2(@JvmField val a: Long) {
    companion object {
        /** Color.copy(alpha). */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.Transparent. */
        @JvmField
        val i: Long = Color.Transparent.value.toLong()

        /** Color.LightGray. */
        @JvmField
        val d: Long = Color.LightGray.value.toLong()

        /** Color.Gray. */
        @JvmField
        val c: Long = Color.Gray.value.toLong()
    }
}
