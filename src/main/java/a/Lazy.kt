package a

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private val lazyColumn: @Composable (Modifier, LazyListState, Boolean, LazyListScope.() -> Unit) -> Unit =
    { modifier, state, reverseLayout, content -> LazyColumn(modifier, state, reverseLayout = reverseLayout, content = content) }

private val progress: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

object a_2 {
    /** LazyColumn(modifier, state, reverseLayout, content); the other arguments keep their defaults. */
    @JvmStatic
    fun a(
        modifier: Modifier, state: LazyListState, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (lazyColumn as ComposableLambda)(
            modifier, state, reverseLayout, content, composer.composer, 0
        )
    }

    /** A progress indicator in the middle of the screen. */
    @JvmStatic
    fun c(composer: V.m_2, changed: Int) {
        (progress as ComposableLambda)(composer.composer, 0)
    }
}
