package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

private val label: @Composable (String) -> Unit = { androidx.compose.material3.Text(it) }

/** A chip's label: the text [label]. */
class LabelContent(private val text: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (label as ComposableLambda)(text, (composer as V.m_2).composer, 0)
        return Unit
    }
}
