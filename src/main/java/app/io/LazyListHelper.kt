package app.io

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object LazyListHelper {
    /** Divider(modifier, color, thickness, startIndent); a null modifier is the empty one. */
    @Composable
    fun divider(modifier: Modifier?, color: Long, thickness: Dp, startIndent: Dp) =
        Divider(modifier ?: Modifier, Color(color.toULong()), thickness, startIndent)
}
