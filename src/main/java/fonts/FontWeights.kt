package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val heading = FontWeight.SemiBold
}
