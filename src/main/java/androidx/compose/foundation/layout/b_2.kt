package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    /** Modifier.padding(PaddingValues). */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)
}
