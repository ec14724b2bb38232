package h0

import androidx.compose.ui.Modifier

object m_2 {
    /** The empty Modifier. */
    @JvmField
    val b: Modifier = Modifier
}
