/*
 * Provides one shared lambda for Coil's SubcomposeAsyncImage loading slot. While the painter is in
 * the Loading state it draws a 100 dp box with a centred indeterminate spinner.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object SubcomposeImageContent {

    // Progress indicator shown while the image is loading.
    val loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier = Modifier.size(100.dp),
            contentAlignment = Alignment.Center
        ) {
            // The box has a fixed size, so the spinner takes up the same space whatever the final
            // image size.
            CircularProgressIndicator()
        }
    }
}
