package material

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

private val surface: @Composable (d0.a_2) -> Unit = { content ->
    @Suppress("UNCHECKED_CAST")
    Surface(modifier = Modifier.fillMaxSize(), content = content as @Composable () -> Unit)
}

/** Returns a value, so the Compose compiler leaves it a plain lambda that takes the composer last. */
private val string: @Composable (Int) -> String = { stringResource(it) }

object Surfaces {
    /** stringResource(id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(composer: V.m_2, id: Int): String =
        ((string as Any) as Function3<Int, Composer, Int, String>)(id, composer.composer, 0)

    /** The screen's Surface around one content slot. */
    @JvmStatic
    fun screenSurface(content: d0.a_2, composer: V.m_2, changed: Int) {
        (surface as ComposableLambda)(content, composer.composer, 0)
    }
}
