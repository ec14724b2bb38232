package app.countrypicker2

import uitext.AnnotatedText
import uitext.TransformedTextValue
import uitext.TextTransformation
import uitext.TextOffsetMapping

// Shows a single space in place of the text; every offset maps to 0
class SpacerVisualTransformation : TextTransformation, TextOffsetMapping {
    /**
     * The input is ignored, and a new mapping instance is returned on each call.
     */
    override fun filterText(text: AnnotatedText): TransformedTextValue {
        return TransformedTextValue(
            AnnotatedText(6, " ", null),
            SpacerVisualTransformation()
        )
    }

    override fun toTransformed(i: Int): Int = 0

    override fun toOriginal(i: Int): Int = 0
}
