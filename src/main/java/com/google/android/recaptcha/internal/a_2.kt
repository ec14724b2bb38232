package com.google.android.recaptcha.internal

/** The compound-key step of a node's setup: remembers [key] and applies [setter] with [value] to the node. */
object a_2 {
    @JvmStatic
    fun <N> v(key: Int, composer: V.q_2, value: Int, setter: Function2<N, Int, Unit>) {
        composer.composer.updateRememberedValue(key)
        composer.composer.apply<Int, Any?>(value) { v -> @Suppress("UNCHECKED_CAST") setter(this as N, v) }
    }
}
