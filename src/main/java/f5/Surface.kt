package f5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

private val surface: @Composable (d0.a_2) -> Unit = { content ->
    @Suppress("UNCHECKED_CAST")
    Surface(modifier = Modifier.fillMaxSize(), content = content as @Composable () -> Unit)
}

object u0_2 {
    /** The screen's Surface around one content slot. */
    @JvmStatic
    fun J(content: d0.a_2, composer: V.m_2, changed: Int) {
        (surface as ComposableLambda)(content, composer.composer, 0)
    }
}
