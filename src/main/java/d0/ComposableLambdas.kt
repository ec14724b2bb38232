package d0

import V.m_2
import androidx.compose.runtime.internal.ComposableLambda
import V.wrap

/**
 * A composable lambda whose block is written in Java: its last two arguments are the composer and
 * the changed flags. Real Compose hands it a Composer, which the block gets wrapped as V.q_2.
 */
class a_2(val key: Int, block: Any, val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    var block: Any = block
        private set
    private val readers = V.Readers()

    /** A new block from a recomposition replaces the old one and recomposes where it was used. */
    fun update(newBlock: Any) {
        if (newBlock != block) {
            block = newBlock
            if (tracked) readers.invalidate()
        }
    }

    private fun call(args: Array<Any?>): Any? {
        val last = args.size - 2
        val composer = wrap(args[last]) as m_2
        if (tracked) readers.add(composer.composer)
        // A composable lambda written in Kotlin takes the real composer.
        args[last] = if (block is ComposableLambda) composer.composer else composer
        @Suppress("UNCHECKED_CAST")
        return when (args.size) {
            2 -> fn<Function2<Any?, Any?, Any?>>(block)(args[0], args[1])
            3 -> fn<Function3<Any?, Any?, Any?, Any?>>(block)(args[0], args[1], args[2])
            4 -> fn<Function4<Any?, Any?, Any?, Any?, Any?>>(block)(args[0], args[1], args[2], args[3])
            5 -> fn<Function5<Any?, Any?, Any?, Any?, Any?, Any?>>(block)(args[0], args[1], args[2], args[3], args[4])
            6 -> fn<Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>>(block)(args[0], args[1], args[2], args[3], args[4], args[5])
            else -> fn<Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>>(block)(args[0], args[1], args[2], args[3], args[4], args[5], args[6])
        }
    }

    // Unchecked: a checked cast to a function type reads a ComposableLambda as its first arity.
    @Suppress("UNCHECKED_CAST")
    private fun <F> fn(block: Any): F = block as F

    override fun invoke(p1: Any?, p2: Any?) = call(arrayOf(p1, p2))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = call(arrayOf(p1, p2, p3))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = call(arrayOf(p1, p2, p3, p4))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) = call(arrayOf(p1, p2, p3, p4, p5))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) = call(arrayOf(p1, p2, p3, p4, p5, p6))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?) =
        call(arrayOf(p1, p2, p3, p4, p5, p6, p7))
}

/** rememberComposableLambda. */
object b_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: m_2): a_2 {
        val c = composer.composer
        c.startReplaceGroup(key)
        val lambda = c.rememberedValue() as? a_2 ?: a_2(key, block, true).also { c.updateRememberedValue(it) }
        lambda.update(block)
        c.endReplaceGroup()
        return lambda
    }
}
