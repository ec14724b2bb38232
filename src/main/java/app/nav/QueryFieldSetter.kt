/*
 * Two function objects that write each received value into a Compose MutableState, one for strings
 * and one for booleans, so a state can be passed anywhere a plain setter callback is expected.
 */
package app.nav

import androidx.compose.runtime.MutableState

internal class QueryFieldSetter(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

internal class FlagSetter(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
