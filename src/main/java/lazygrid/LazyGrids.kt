/*
 * Lets code that passes its composer explicitly call LazyVerticalGrid. The arguments go into a
 * private composable lambda, which is invoked as a ComposableLambda with the caller's composer and
 * a changed value of 0. The grid content is an untyped one-argument function, and it receives a
 * LazyGridBuilder that wraps the grid's LazyGridScope.
 */
package lazygrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Holds the real LazyVerticalGrid call inside a composable lambda, so that non-composable code can
 * invoke it.
 */
private val grid: @Composable (GridCells, Modifier, PaddingValues, Arrangement.Vertical, Arrangement.Horizontal, LazyGridScope.() -> Unit) -> Unit =
    { columns, modifier, padding, vertical, horizontal, content ->
        LazyVerticalGrid(columns, modifier, contentPadding = padding, verticalArrangement = vertical,
            horizontalArrangement = horizontal, content = content)
    }

object LazyGrids {
    /** LazyVerticalGrid, its content filling a LazyGridBuilder; state and fling behaviour keep their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: V.m_2, changed: Int,
    ) {
        // Runs when the grid builds its item list, not when lazyVerticalGrid returns; a content
        // value that is not a one-argument function throws ClassCastException at that point.
        val filled: LazyGridScope.() -> Unit = { (content as (Any?) -> Any?)(lazygrid.LazyGridBuilder(this)) }
        (grid as ComposableLambda)(
            columns, modifier, contentPadding, verticalArrangement, horizontalArrangement,
            filled, composer.composer, 0
        )
    }
}
