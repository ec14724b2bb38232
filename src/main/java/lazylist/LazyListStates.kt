/*
 * Lets non-composable code get a remembered LazyListState by invoking a composable lambda with the
 * caller's composer.
 */
package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

private val remembered: @Composable () -> LazyListState = { rememberLazyListState() }

object LazyListStates {
    /** rememberLazyListState(). */
    @JvmStatic
    fun rememberState(composer: V.m_2): LazyListState {
        // The state is remembered at this call site, so each recomposition gets back the same
        // LazyListState.
        @Suppress("UNCHECKED_CAST")
        return (remembered as ComposableLambda)(composer.composer, 0) as LazyListState
    }
}
