package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ComposerModifiers {
    /** materializeModifier: the composer's materialized form of [modifier]. */
    @JvmStatic
    fun materialize(composer: V.m_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)
}
