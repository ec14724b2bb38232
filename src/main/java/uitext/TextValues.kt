package uitext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** AnnotatedString(text); [mask] and [spans] stand for the defaulted span lists. */
class AnnotatedText(mask: Int, text: String, spans: Any?) {
    val string = AnnotatedString(text)
}

/** TextStyle(color, fontSize) from packed values; the other arguments keep their defaults. */
class PackedTextStyle(color: Long, fontSize: TextUnit, fontWeight: Any?, letterSpacing: Long, a: Int, b: Int, lineHeight: Long, mask: Int) {
    val style = TextStyle(color = Color(color.toULong()), fontSize = fontSize)

    /** The span style: spanStyle.fontSize is the font size. */
    val spanStyle: SpanSize get() = SpanSize(style.fontSize)

    /** The same with a boxed font size, as Java passes it. */
    constructor(color: Long, fontSize: Any, fontWeight: Any?, letterSpacing: Long, a: Int, b: Int, lineHeight: Long, mask: Int) :
        this(color, fontSize as TextUnit, fontWeight, letterSpacing, a, b, lineHeight, mask)
}

/** A span style's font size. */
class SpanSize(val fontSize: TextUnit)
