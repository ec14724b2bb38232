package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias w0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom) in dp. */
fun x0_2(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object k_2 {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun g(space: Float) = Arrangement.spacedBy(space.dp)
}
