package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** Modifier.padding(PaddingValues). */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    /** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp); the mask marks the sides left at their default 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(all.dp). */
    @JvmStatic
    fun i(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /** Modifier.padding(horizontal.dp, vertical.dp); the mask marks the sides left at their default 0. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(horizontal.dp, vertical.dp)
}

/** Size modifiers: [b] fillMaxSize(), [c] fillMaxWidth(fraction), [d] height(dp). */
object c_2 {
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)
}
