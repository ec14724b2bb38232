package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Two observed values that a predicate compares: the first read as a State, the second by value. */
class ScreenState(val primary: State<Any?>, val secondary: MutableState<Any?>)

/** The State's current value. */
fun <T> State<T>.read(): T = value
