@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope

/** The Composer as the Java-side Compose code sees it; [q_2] wraps the real one. */
interface m_2 {
    val composer: Composer
}

/** Wraps a real Composer under the short member names that the Java-side code calls. */
class q_2(override val composer: Composer) : m_2 {
    fun x(): Boolean = composer.skipping
    fun L() = composer.skipToGroupEnd()
    fun T(key: Int): q_2 = also { composer.startRestartGroup(key) }
    fun r(): p0_2? = composer.endRestartGroup()?.let { p0_2(it) }
    fun R(key: Int) = composer.startReplaceGroup(key)
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    fun f(value: Any?): Boolean = composer.changed(value)
    fun g(value: Boolean): Boolean = composer.changed(value)
    fun h(value: Any?): Boolean = composer.changedInstance(value)
    fun G(): Any? = composer.rememberedValue()
    fun b0(value: Any?) = composer.updateRememberedValue(value)
    fun <T> k(local: CompositionLocal<T>): T = composer.consume(local)
    fun N() = composer.startDefaults()
    fun q() = composer.endDefaults()
    fun w(): Boolean = composer.defaultsInvalid
    fun V() = composer.startReusableNode()
    val O: Boolean get() = composer.inserting
    fun <T> l(factory: () -> T) = composer.createNode(factory)
    fun e0() = composer.useNode()
    val P: Int get() = composer.compoundKeyHash
    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun <R> k(local: ReadLocal<R>): R = local.read(composer)

    // The same calls under the names that the Kotlin-side code (runtime.UiComposerImpl) uses.
    fun isSkipping(): Boolean = composer.skipping
    fun skipToGroupEnd() = composer.skipToGroupEnd()
    fun startGroup(key: Int) = composer.startReplaceGroup(key)
    fun endGroup(isNode: Boolean) = p(isNode)
    fun changed(value: Any?): Boolean = composer.changed(value)
    fun changedInt(value: Int): Boolean = composer.changed(value)
    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)
    fun rememberedValue(): Any? = composer.rememberedValue()
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)
    val compoundKeyHash: Int get() = composer.compoundKeyHash
    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun startNode() = composer.startReusableNode()
    val inserting: Boolean get() = composer.inserting
    fun <T> createNode(factory: () -> T) = composer.createNode(factory)
    fun useNode() = composer.useNode()
    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)
    fun end(isNode: Boolean) = p(isNode)
    fun startReusableNode() = V()
    val compositeKeyHash: Int get() = P
    fun <R> consume(local: ReadLocal<R>): R = local.read(composer)
}

/**
 * A composition value that the Java-side code reads as a local under a stand-in type: [reader] is a
 * `@Composable () -> R` lambda (one that returns a value, so the Compose compiler leaves it a plain lambda).
 */
class ReadLocal<R>(private val reader: @androidx.compose.runtime.Composable () -> R) {
    @Suppress("UNCHECKED_CAST")
    fun read(composer: Composer): R = ((reader as Any) as Function2<Composer, Int, R>)(composer, 0)
}

/** Wraps a real or already wrapped composer. */
fun wrap(composer: Any?): Any? = if (composer is Composer) q_2(composer) else composer

/**
 * A restart scope. Java code stores the block that replays its function in [d] right after
 * endRestartGroup; the real scope reads it when it recomposes.
 */
class p0_2(scope: ScopeUpdateScope) {
    @JvmField
    var d: Function2<Any?, Any?, Any?>? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(q_2(composer), changed) }
    }
}

private val launchedEffect: @androidx.compose.runtime.Composable (Any?, Any) -> Unit = { key, block ->
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
}

/** Runtime helpers that the Java-side code calls. */
object d_2 {
    private const val lowBits = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val highBits = lowBits shl 1
    private const val stateBits = (lowBits or highBits).inv()

    /** updateChangedFlags: a replayed call passes "same" where its caller passed "static". */
    @JvmStatic
    fun X(flags: Int): Int {
        val low = flags and lowBits
        val high = flags and highBits
        return (flags and stateBits) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** Updater.set: applies [setter] to the current node when [value] differs from the remembered one. */
    @JvmStatic
    fun <N, A> T(setter: Function2<N, A, Unit>, composer: m_2, value: A) {
        val c = composer.composer
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply<A, Any?>(value) { v -> @Suppress("UNCHECKED_CAST") setter(this as N, v) }
        }
    }

    /** snapshotFlow. */
    @JvmStatic
    fun <T> U(block: () -> T) = androidx.compose.runtime.snapshotFlow(block)

    /** SideEffect. */
    @JvmStatic
    fun h(effect: Function0<*>, composer: m_2) = composer.composer.recordSideEffect { effect() }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun e(block: Function2<*, *, *>, composer: m_2, key: Any?) {
        (launchedEffect as ComposableLambda)(key, block, composer.composer, 0)
    }
}

/** The recompose scopes that read a value, so that a change can invalidate them. */
internal class Readers {
    private val scopes = mutableSetOf<RecomposeScope>()
    fun add(composer: Composer) = composer.recomposeScope?.let { scopes.add(it) }
    fun invalidate() = scopes.toList().also { scopes.clear() }.forEach { it.invalidate() }
}
