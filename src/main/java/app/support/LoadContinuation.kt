/*
 * Suspend-lambda state machine that takes two arguments and calls M0_2.a with the captured owner
 * and lifecycle. It returns the suspension marker when that call suspends. Both create and invoke
 * build a fresh instance for each call, so label always starts at zero.
 */
package app.support

import G0.M0_2
import T8.E_2

class LoadContinuation(
    @JvmField val owner: CoroutineResults,
    @JvmField val lifecycle: ComposeStateHolder,
    completion: x8.c_2<Any?>?
) : z8.i(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: x8.c_2<*>): x8.c_2<t8.D_2> {
        return LoadContinuation(owner, lifecycle, completion as x8.c_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as E_2, p2 as x8.c_2<*>) as LoadContinuation).invokeSuspend(t8.D_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = y8.a_2.COROUTINE_SUSPENDED
        // Label 0 is the first run and 1 is the resume after the suspending call; any other value
        // is rejected.
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r3.h_2.u(result)
        } else {
            r3.h_2.u(result)
            label = 1
            if (M0_2.a(owner, lifecycle, this) === suspended) {
                return suspended
            }
        }
        throw E3.a_2(0)
    }
}
