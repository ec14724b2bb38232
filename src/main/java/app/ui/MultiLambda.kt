package app.ui

import V.a0_2
import Z7.N_2
import android.app.Activity
import app.common.ContentTypeLambda
import app.contacts.ActivityStopResult
import app.effects.NoOpPauseResult
import app.grid.ItemContentLambda
import app.grid.KeySelector
import app.lists.IndexedKeyLambda

// Several one-argument lambdas merged into one class; caseIndex picks the body that runs.
class MultiLambda(val caseIndex: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    /**
     * caseIndex picks the branch, and each branch casts first, second and p1 to the types that
     * case expects. A mismatched construction fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as T1.k_2
                val manager = first as n4.e_2
                val listener = second as p4.b_2
                manager.a(listener)
                // The returned ListenerRemoval holds the same manager and listener that were just
                // passed to a().
                return ListenerRemoval(scope, manager, listener)
            }
            1 -> {
                val config = first as f6.d_2
                val state = second as a0_2<Boolean>
                // The comparison is strict, so a value of exactly 748 sets the state to false.
                state.value = config.d("version_code") > 748L
                return Unit
            }
            2 -> {
                val parameter = p1 as Q7.k_2
                // The result has the form "name=value". Only the value part goes through the
                // ordinal-dependent step.
                val builder = StringBuilder().append(parameter.a).append('=')
                var value = parameter.b
                when ((second as R7.a_2).ordinal) {
                    0 -> {
                        // Ordinal 0 applies Q7.l_2.b only when Q7.l_2.a accepts the value. Ordinal
                        // 1 applies it unconditionally.
                        if (Q7.l_2.a(value)) {
                            value = Q7.l_2.b(value)
                        }
                    }
                    1 -> value = Q7.l_2.b(value)
                    2 -> value = Q7.c_2.e(value, false)
                    else -> throw E3.a_2(0)
                }
                return builder.append(value).toString()
            }
            3 -> {
                (first as a0_2<Boolean>).value = false
                (second as a0_2<Boolean>).value = true
                return Unit
            }
            4 -> {
                val scope = p1 as T1.l_2
                val activity = first as Activity
                val editor = org.slf4j.helpers.k_2.B(activity).edit()
                // A null channel is passed to putString unchanged. apply() writes without
                // reporting success or failure.
                editor.putString("channel", second as String?)
                editor.apply()
                return ActivityStopResult(scope, activity)
            }
            5 -> {
                val handlerContext = first as U8.d_2
                handlerContext.c.removeCallbacks(second as A2.a_2)
                return Unit
            }
            6 -> {
                // When there is no keyboard controller, only the callback runs.
                val keyboardController = first as G0.W0_2?
                if (keyboardController != null) {
                    (keyboardController as G0.t0_2).a()
                }
                (second as Function0<*>).invoke()
                return Unit
            }
            7 -> {
                val scope = p1 as B.i
                val keySelector = KeySelector(22)
                val list = first as List<*>
                // The item count, keys, content types and item content all read the same list, so
                // they stay aligned by index.
                val size = list.size
                val keyFactory = IndexedKeyLambda(11, keySelector, list)
                val contentType = ContentTypeLambda(list, 5)
                val itemContent = ItemContentLambda(list, second as Function1<*, *>, 4)
                val content = d0.a_2(-632812321, itemContent, true)
                val interval = B.f_2(keyFactory, contentType, content)
                scope.f.b(size, interval)
                return Unit
            }
            8 -> {
                val enabled = h1.O_2.a((second as h1.P).a)
                (first as a0_2<Boolean?>).value = enabled
                return NoOpPauseResult()
            }
            9 -> {
                val owner = (second as d9.b_2).c
                (first as d9.c_2).b(owner)
                return Unit
            }
            10 -> {
                val builder = p1 as N_2
                val other = (first as io.ktor.client.engine.cio.o_2).f.b
                u8.r_2.D(other.a, builder.a)
                builder.b = other.b
                var serverName = other.c
                builder.c = serverName
                // The server name falls back to the hostName of second only when other.c is null.
                if (serverName == null) {
                    serverName = (second as Y7.k_2).a.hostName
                }
                builder.c = serverName
                return Unit
            }
            else -> {
                // first is optional and runs before second, with the same argument.
                val previous = first as Function1<Any?, *>?
                previous?.invoke(p1)
                (second as Function1<Any?, *>).invoke(p1)
                return Unit
            }
        }
    }
}
