package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object SwipeIcons {
    /** The icon behind a row swiped away to delete it. */
    fun dismissIcon(): ImageVector = Icons.Filled.Delete
}
