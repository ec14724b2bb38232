package app.profile.ui

import androidx.compose.runtime.MutableState

/**
 * The save buttons of ButtonContentLambda variants 0..2: hands the field's current value to the
 * callback.
 */
internal class ButtonClickLambda(
    private val onClick: Function1<*, *>,
    private val state: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(state.value)
    }
}
