/*
 * Calls Material 3 AssistChip from code that passes its composer explicitly. The call goes through
 * a private composable lambda that is invoked as a ComposableLambda with the caller's composer and
 * changed 0.
 */
package material

import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Shape

/**
 * Only onClick, label and shape reach AssistChip. label is cast unchecked to a composable slot, so
 * a label of the wrong type fails only when the chip draws it.
 */
private val assistChip: @Composable (() -> Unit, Any, Shape) -> Unit = { onClick, label, shape ->
    @Suppress("UNCHECKED_CAST")
    AssistChip(onClick = onClick, label = label as @Composable () -> Unit, shape = shape)
}

object Chips {
    /** AssistChip(onClick, label, shape); the arguments that the caller's mask leaves at their defaults are not passed on. */
    @JvmStatic
    fun chip(
        onClick: () -> Unit, label: d0.a_2, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Shape, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?, composer: V.m_2,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        (assistChip as ComposableLambda)(onClick, label, shape, composer.composer, 0)
    }
}
