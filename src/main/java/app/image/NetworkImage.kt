package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/** The image at [url], with [loading] while it loads and [error] when it can't be had. */
@Composable
fun NetworkImage(
    url: String?,
    modifier: Modifier,
    loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
    error: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
    contentScale: ContentScale,
) {
    SubcomposeAsyncImage(
        model = url, contentDescription = null, modifier = modifier, loading = loading, error = error,
        contentScale = contentScale,
    )
}
