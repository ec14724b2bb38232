package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The composer as the hand-built Kotlin Compose code names it: V.m_2, and its wrapper V.q_2. */
typealias UiComposer = V.m_2
typealias LocalKey = V.ReadLocal<*>
typealias LocalValues = androidx.compose.runtime.CompositionLocalMap
typealias EmptySlot = Any
typealias ReadableState = State<Any?>

typealias UiComposerImpl = V.q_2

/** MutableState and State, read as values of any type. */
typealias MessageState = MutableState<Any?>
typealias ObservedState = State<Any?>

/** Composer.Empty. */
object ComposerEmpty {
    val sentinel: Any = Composer.Empty
}

/** Updater.set. */
object NodeUpdater {
    fun <N, A> set(setter: Function2<N, A, Unit>, composer: V.m_2, value: A) = V.d_2.T(setter, composer, value)
}

/** The composer as the settings list's hand-built code names it. */
typealias ComposerState = V.m_2
typealias ComposerEngine = V.q_2

/** Composer.Empty. */
object ComposerDefaults {
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
