/*
 * Jumps the list to item 0 once on entering composition, and the Unit key stops recompositions
 * from repeating it.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ScrollToStartEffect(scrollState: LazyListState) {
        LaunchedEffect(Unit) {
                scrollState.scrollToItem(0)
        }
}
