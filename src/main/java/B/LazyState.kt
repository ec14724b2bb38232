package B

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

private val remembered: @Composable () -> LazyListState = { rememberLazyListState() }

object H_2 {
    /** rememberLazyListState(). */
    @JvmStatic
    fun a(composer: V.m_2): LazyListState {
        @Suppress("UNCHECKED_CAST")
        return (remembered as ComposableLambda)(composer.composer, 0) as LazyListState
    }
}

/** LazyItemScope. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

/** LazyListScope, as a list's content gets it: lazylist.ListBuilder. */
typealias i = lazylist.ListBuilder
