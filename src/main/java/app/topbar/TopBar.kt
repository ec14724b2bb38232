package app.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The top bar's photo button: picks an image. */
class TopBarAction(private val launcher: androidx.activity.result.ActivityResultLauncher<String>, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}

object TopBarContents {
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.AddAPhoto, contentDescription = null) }
}
