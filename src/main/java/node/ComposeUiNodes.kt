/*
 * Exposes ComposeUiNode's internal constructor and setters as untyped functions, for layout code
 * that builds nodes itself; the suppressions let the file reach internal members and make the
 * casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's constructor and setters, as the hand-built layout code applies them. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object ComposeUiNodes {
    /**
     * Each call makes a new node.
     */
    @JvmField
    val factory: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>

    @JvmField
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>

    /**
     * Unlike the other setters, its second argument is an Int.
     */
    @JvmField
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Int, Unit>

    @JvmField
    val setModifier = ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
}
