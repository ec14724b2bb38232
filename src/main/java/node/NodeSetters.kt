/*
 * Re-exports ComposeUiNodes' factory and setters under the same names and types.
 */
package node

/** ComposeUiNode's factory and setters (node.ComposeUiNodes). */
object NodeSetters {
    val factory = node.ComposeUiNodes.factory
    val setMeasurePolicy = node.ComposeUiNodes.setMeasurePolicy
    val setLocals = node.ComposeUiNodes.setLocals
    /**
     * Takes an Int as its value.
     */
    val setCompositeKeyHash = node.ComposeUiNodes.setCompositeKeyHash
    val setModifier = node.ComposeUiNodes.setModifier
}
