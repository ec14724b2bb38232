package ui

import androidx.compose.ui.Modifier

/** materializeModifier. */
object ModifierMaterializer {
    fun materialize(composer: V.m_2, modifier: Modifier): Modifier = ComposerModifiers.materialize(composer, modifier)
}
