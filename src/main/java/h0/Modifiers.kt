package h0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object m_2 {
    /** The empty Modifier. */
    @JvmField
    val b: Modifier = Modifier
}

object a_2 {
    /** materializeModifier: the composer's materialized form of [modifier]. */
    @JvmStatic
    fun d(composer: V.m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}

/** Alignment: [p] CenterHorizontally, [l] CenterVertically. */
object b_2 {
    @JvmField
    val o: Alignment.Horizontal = Alignment.Start

    @JvmField
    val m: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val p: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val l: Alignment.Vertical = Alignment.CenterVertically
}
