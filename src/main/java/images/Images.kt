/*
 * Lets Java code draw a Coil SubcomposeAsyncImage of a URL with its own loading and error content.
 * That content comes as untyped two-argument functions, called with V.q_2 built from the current
 * composer and the flags 0.
 */
package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/**
 * loading and error must be two-argument functions, or a ClassCastException is thrown when that
 * slot is first drawn.
 */
@Suppress("UNCHECKED_CAST")
private val remoteImage: @Composable (String, Modifier, Any, Any, ContentScale) -> Unit = { url, modifier, loading, error, scale ->
    SubcomposeAsyncImage(
        model = url, contentDescription = null, modifier = modifier, contentScale = scale,
        loading = { (loading as Function2<Any?, Any?, Any?>)(V.q_2(androidx.compose.runtime.currentComposer), 0) },
        error = { (error as Function2<Any?, Any?, Any?>)(V.q_2(androidx.compose.runtime.currentComposer), 0) },
    )
}

/** SubcomposeAsyncImage(url) with its loading and error slots. */
object RemoteImage {
    /**
     * The changed and changed1 flags are ignored, and the lambda always gets changed 0.
     */
    @JvmStatic
    fun render(url: String, modifier: Modifier, loading: Any, error: Any, scale: ContentScale, composer: V.m_2, changed: Int, changed1: Int) {
        (remoteImage as ComposableLambda)(url, modifier, loading, error, scale, composer.composer, 0)
    }
}
