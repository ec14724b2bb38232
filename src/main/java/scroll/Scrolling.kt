/*
 * Remembers a scroll state and applies it as vertical scrolling to a modifier.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * Holds rememberScrollState() for rememberScrollPosition, which reads it with the composer.
 */
private val scrollState = V.ReadLocal { rememberScrollState() }

object Scrolling {
    /**
     * Pass the state from rememberScrollPosition so the position is kept across recompositions.
     */
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState(); the initial position keeps its default 0. */
    fun rememberScrollPosition(composer: V.m_2, changed: Int, defaults: Int): ScrollState = scrollState.read(composer.composer)
}
