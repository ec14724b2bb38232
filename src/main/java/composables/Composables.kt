package composables

/** ComposableLambdaImpl: a composable lambda with its key. */
typealias TrackedLambda = d0.a_2

/** rememberComposableLambda. */
object LambdaFactory {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: V.m_2): d0.a_2 = d0.b_2.b(key, block, composer)
}
