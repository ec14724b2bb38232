package initializers

import androidx.compose.runtime.mutableStateOf

/** The initial state of a saved text: an empty string. */
class StateInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf("")
}
