@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F0

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's constructor and setters, as the hand-built layout code applies them. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object j_2 {
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val g = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>

    @JvmField
    val f = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>

    @JvmField
    val j = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Int, Unit>

    @JvmField
    val d = ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
}
