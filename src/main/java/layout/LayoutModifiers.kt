/*
 * Static helpers that apply foundation padding, size and alignment modifiers to a Modifier that is
 * passed in, turning each Float argument into dp. Each helper returns a new chained Modifier and
 * leaves the one passed in as it was, since Modifier chains are immutable. Box alignment goes
 * through a BoxScope instance that is fetched once by reflection, because align is a member
 * extension of BoxScope and needs a BoxScope receiver.
 */
package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every Float here is a dp value, so all(m, 8f) builds the same chain as m.padding(8.dp); the two
 * symmetric overloads differ only in the trailing Int.
 */
object PaddingModifiers {
    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(PaddingValues). */
    @JvmStatic
    fun values(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    /** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp); the mask marks the sides left at their default 0. */
    @JvmStatic
    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(all.dp). */
    @JvmStatic
    fun all(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /** Modifier.padding(horizontal.dp, vertical.dp); the mask marks the sides left at their default 0. */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(horizontal.dp, vertical.dp)
}

/** Size modifiers: [fillMaxSize], [fillMaxWidth](fraction), [height](dp). */
object SizeModifiers {
    /** Modifier.size(size). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /**
     * Built once from the bare Modifier, so it holds only the fill and carries no earlier
     * modifiers.
     */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * fraction is used as given, not as dp: 0.5f fills half of the incoming maximum width.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    /**
     * A fixed height in dp, so 48f becomes 48.dp.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
}

/** BoxScope: [instance] aligns a child within the box. */
object BoxAlign {
    /**
     * Read when BoxAlign is first used: get(null) reads the static INSTANCE field of the scope
     * singleton. A missing class or field throws at that first use.
     */
    private val scope = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope

    @JvmField
    val instance = Align()

    class Align {
        // with(scope) supplies the BoxScope receiver, so align can be applied to any modifier,
        // even outside a Box's content lambda.
        fun align(modifier: Modifier, alignment: androidx.compose.ui.Alignment) = with(scope) { modifier.align(alignment) }
    }
}
