/*
 * Gives ComposeUiNodes' factory and setters the shared types NodeFactory and NodeSetter.
 */
package nodes

typealias NodeFactory = () -> Any
typealias NodeSetter = Function2<Any?, Any?, Unit>

/** ComposeUiNode's constructor and setters. */
@Suppress("UNCHECKED_CAST")
object NodeSetters {
    val factory: NodeFactory = node.ComposeUiNodes.factory
    val setMeasurePolicy: NodeSetter = node.ComposeUiNodes.setMeasurePolicy
    val setLocals: NodeSetter = node.ComposeUiNodes.setLocals
    // Cast from an Int-taking setter, so callers must still pass an Int value.
    val setKeyHash: NodeSetter = node.ComposeUiNodes.setCompositeKeyHash as NodeSetter
    val setModifier: NodeSetter = node.ComposeUiNodes.setModifier
}
