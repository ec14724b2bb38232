package runtime

/** The composer as the Kotlin-side hand-written Compose code names it: V.m_2 and its wrapper V.q_2. */
typealias ComposerHandle = V.m_2
typealias ComposerCore = V.q_2

/** Composer.Empty. */
object Slots {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
