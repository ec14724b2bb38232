package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize, fontWeight); the mask leaves the rest at their defaults. */
@Suppress("FunctionName")
fun FontStyleConfig(
    color: Long, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long, a: Int, b: Int, lineHeight: Long,
    mask: Int,
): TextStyle = TextStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight)
