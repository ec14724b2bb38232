package gridsections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/** The grid sections' headers; the explore grid that draws them is not in the program yet. */
object GridSectionParts {
    val primaryHeader: @Composable LazyGridItemScope.() -> Unit = {}
    val secondaryHeader: @Composable LazyGridItemScope.() -> Unit = {}
}
