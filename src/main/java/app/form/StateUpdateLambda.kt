package app.form

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: writes the new value into [state]. */
class StateUpdateLambda(private val state: MutableState<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (state as MutableState<String>).value = value
    }
}
