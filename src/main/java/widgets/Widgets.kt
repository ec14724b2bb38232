/*
 * Exposes two composable lambdas, a centred progress indicator and a LazyColumn, as plain methods
 * that take the V.m_2 wrapper. Each method casts its lambda to ComposableLambda and invokes it
 * with the wrapped composer. Both pass 0 as the changed flags instead of the caller's value.
 * lazyColumn uses only modifier and content and ignores its other arguments.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import lazylist.LazyListBuilder

private val indicator: @Composable () -> Unit = {
    CircularProgressIndicator(Modifier.fillMaxSize().wrapContentSize())
}

/**
 * The column gives its content a LazyListBuilder wrapped around the LazyListScope, so callers fill
 * the list through that wrapper.
 */
private val column: @Composable (Modifier, (Any?) -> Any?) -> Unit = { modifier, content ->
    LazyColumn(modifier) { content(LazyListBuilder(this)) }
}

object Widgets {
    /** A progress indicator in the middle of the space. */
    fun loadingIndicator(composer: V.m_2, changed: Int) {
        (indicator as ComposableLambda)(composer.composer, 0)
    }

    /** LazyColumn(modifier, content); the other arguments keep their defaults. */
    fun lazyColumn(
        modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (Any?) -> Any?,
        composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (column as ComposableLambda)(modifier, content, composer.composer, 0)
    }

    fun sp(value: Int): TextUnit = value.sp
}
