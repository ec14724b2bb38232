package w9

import kotlinx.coroutines.flow.MutableStateFlow

object b_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
