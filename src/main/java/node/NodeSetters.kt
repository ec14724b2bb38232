package node

/** ComposeUiNode's factory and setters (F0.j_2). */
object NodeSetters {
    val factory = F0.j_2.b
    val setMeasurePolicy = F0.j_2.g
    val setLocals = F0.j_2.f
    val setCompositeKeyHash = F0.j_2.j
    val setModifier = F0.j_2.d
}
