package J8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** An icon vector: a flag. */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Flag
}
