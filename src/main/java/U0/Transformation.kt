package U0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** VisualTransformation: [a] filters the text. */
interface K_2 : VisualTransformation {
    fun a(text: O0.g_2): I_2

    override fun filter(text: AnnotatedString): TransformedText =
        a(O0.g_2(0, text.text, null)).transformed
}

/** OffsetMapping: [c] originalToTransformed, [d] transformedToOriginal. */
interface t_2 : OffsetMapping {
    fun c(i: Int): Int
    fun d(i: Int): Int

    override fun originalToTransformed(offset: Int) = c(offset)
    override fun transformedToOriginal(offset: Int) = d(offset)
}

/** TransformedText(text, offsetMapping). */
class I_2(text: O0.g_2, mapping: OffsetMapping) {
    val transformed = TransformedText(text.string, mapping)
}

object J_2 {
    /** VisualTransformation.None. */
    @JvmField
    val b: K_2 = object : K_2 {
        override fun a(text: O0.g_2) = I_2(text, OffsetMapping.Identity)
    }
}
