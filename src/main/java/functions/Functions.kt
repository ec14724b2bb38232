package functions

/** Function types as the hand-built Compose code names them. */
typealias ComposeFunction0 = Function0<Any?>
typealias ComposeFunction1 = Function1<Any?, Any?>
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias ComposableFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
