/*
 * Adapts Compose's VisualTransformation and OffsetMapping to methods that take and return this
 * package's wrapper types. filter wraps the raw string in an AnnotatedText, calls filterText, and
 * unwraps the TransformedText held by the returned TransformedTextValue. Only the plain string
 * crosses this bridge, so any spans on the incoming AnnotatedString are dropped.
 */
package uitext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** VisualTransformation: [filterText] filters the text. */
interface TextTransformation : VisualTransformation {
    fun filterText(text: AnnotatedText): TransformedTextValue

    override fun filter(text: AnnotatedString): TransformedText =
        filterText(AnnotatedText(0, text.text, null)).transformed
}

/** OffsetMapping: [toTransformed] originalToTransformed, [toOriginal] transformedToOriginal. */
interface TextOffsetMapping : OffsetMapping {
    fun toTransformed(i: Int): Int
    fun toOriginal(i: Int): Int

    override fun originalToTransformed(offset: Int) = toTransformed(offset)
    override fun transformedToOriginal(offset: Int) = toOriginal(offset)
}

/** TransformedText(text, offsetMapping). */
class TransformedTextValue(text: AnnotatedText, mapping: OffsetMapping) {
    val transformed = TransformedText(text.string, mapping)
}

object TextTransformations {
    /** VisualTransformation.None. */
    @JvmField
    val none: TextTransformation = object : TextTransformation {
        // The identity mapping leaves every cursor offset unchanged, which matches the unaltered
        // text.
        override fun filterText(text: AnnotatedText) = TransformedTextValue(text, OffsetMapping.Identity)
    }
}
