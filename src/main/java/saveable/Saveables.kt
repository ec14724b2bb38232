package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

/** Returns a value, so the Compose compiler leaves it a plain lambda that takes the composer last. */
private val saveable: @Composable (Array<Any>, () -> Any) -> Any = { inputs, init -> rememberSaveable(*inputs) { init() } }

object Saveables {
    /** rememberSaveable(*inputs, init); the saver keeps its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any>, saver: Any?, init: Function0<*>, composer: V.m_2, changed: Int, defaults: Int): Any =
        ((saveable as Any) as Function4<Array<Any>, () -> Any, Composer, Int, Any>)(inputs, init as () -> Any, composer.composer, 0)
}
