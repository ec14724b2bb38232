package app.ui

/** ComposableLambdaImpl, whose block takes the wrapped composer. */
typealias ComposableBlock = d0.a_2

/** rememberComposableLambda. */
object ComposableLambdas {
    fun composable(key: Int, block: Any, composer: V.m_2): d0.a_2 = d0.b_2.b(key, block, composer)
}
