package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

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
    /** Modifier.size(size). */
    @JvmStatic
    fun i(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)
}

/** BoxScope: [a] aligns a child within the box. */
object a_2 {
    private val scope = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope

    @JvmField
    val a = Align()

    class Align {
        fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment) = with(scope) { modifier.align(alignment) }
    }
}
