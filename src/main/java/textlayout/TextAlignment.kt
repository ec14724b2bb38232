package textlayout

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of that value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
@Suppress("FunctionName")
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
