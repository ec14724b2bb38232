package C

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** GridCells.Adaptive(minSize.dp). */
fun a_2(minSize: Float) = GridCells.Adaptive(minSize.dp)

/** GridCells.Adaptive(minSize.dp), the size as a whole number. */
fun a_2(minSize: Int) = GridCells.Adaptive(minSize.dp)
