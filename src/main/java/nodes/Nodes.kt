package nodes

typealias NodeFactory = () -> Any
typealias NodeSetter = Function2<Any?, Any?, Unit>

/** ComposeUiNode's constructor and setters. */
@Suppress("UNCHECKED_CAST")
object NodeSetters {
    val factory: NodeFactory = F0.j_2.b
    val setMeasurePolicy: NodeSetter = F0.j_2.g
    val setLocals: NodeSetter = F0.j_2.f
    val setKeyHash: NodeSetter = F0.j_2.j as NodeSetter
    val setModifier: NodeSetter = F0.j_2.d
}
