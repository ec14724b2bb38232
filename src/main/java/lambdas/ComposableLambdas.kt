/*
 * Instance-method forwarder to d0.b_2.b, which remembers composable lambdas by key.
 */
package lambdas

/** rememberComposableLambda (d0.b_2.b). */
object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: V.m_2): d0.a_2 = d0.b_2.b(key, block, composer)
}
