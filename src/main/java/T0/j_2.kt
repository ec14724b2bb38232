package T0

import androidx.compose.ui.text.font.FontWeight

object j_2 {
    /** FontWeight.Bold. */
    @JvmField
    val h = FontWeight.Bold

    /** FontWeight.SemiBold. */
    @JvmField
    val i = FontWeight.SemiBold
}
