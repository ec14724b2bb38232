package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty Modifier. */
val EmptyModifier: Modifier = Modifier

object Alignments {
    val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** materializeModifier. */
object ComposedModifiers {
    fun materialize(composer: V.m_2, modifier: Modifier): Modifier = h0.a_2.d(composer, modifier)
}
