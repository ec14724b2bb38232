package common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

private val label: @Composable (String) -> Unit = { Text(it) }

/** A chip's label: [text]; [kind] tells the chip rows apart. */
class LabelContent(val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (label as ComposableLambda)(text, (composer as V.m_2).composer, 0)
        return Unit
    }
}
