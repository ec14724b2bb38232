package T8

/** A coroutine's deferred result, as SelectorLambda case 9 casts to it. */
typealias A_2 = kotlinx.coroutines.Deferred<Any?>
