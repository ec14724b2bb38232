package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty Modifier. */
val EmptyModifier: Modifier = Modifier

object Alignments {
    val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    val topStart: Alignment = Alignment.TopStart
    val bottomCenter: Alignment = Alignment.BottomCenter
    val start: Alignment.Horizontal = Alignment.Start
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** materializeModifier. */
object ComposedModifiers {
    fun materialize(composer: V.m_2, modifier: Modifier): Modifier = ComposerModifiers.materialize(composer, modifier)
}

typealias ModifierChain = Modifier

/** materializeModifier. */
object ModifierMaterializer {
    fun materialize(composer: V.m_2, modifier: Modifier): Modifier = ComposerModifiers.materialize(composer, modifier)
}

/** The empty Modifier. */
object BaseModifier {
    val instance: Modifier = Modifier
}
