package composables

/** ComposableLambdaImpl: a composable lambda with its key. */
typealias TrackedLambda = d0.a_2

