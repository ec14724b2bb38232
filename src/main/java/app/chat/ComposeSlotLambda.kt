/*
 * Fills the top bar's actions slot from Java-side code by calling TopBarActions in the given
 * RowScope on two dialog flags.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Both states are cast unchecked to MutableState<Boolean>, so a state holding another type fails
 * only when its value is used as a Boolean.
 */
@Suppress("UNCHECKED_CAST")
private val actions: @Composable (RowScope, MutableState<*>, MutableState<*>) -> Unit = { scope, first, second ->
    with(scope) { TopBarActions(first as MutableState<Boolean>, second as MutableState<Boolean>) }
}

/** The top bar's actions slot (scope, composer, changed): [TopBarActions] on the two dialog flags. */
class ComposeSlotLambda(private val kind: Int, private val first: MutableState<*>, private val second: MutableState<*>) :
    (Any?, Any?, Any?) -> Any? {
    /**
     * The scope is passed through as the lambda's receiver; changed is ignored and 0 passed on.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (actions as ComposableLambda)(scope, first, second, (composer as V.m_2).composer, 0)
        return Unit
    }
}
