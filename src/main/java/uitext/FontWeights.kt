package uitext

import androidx.compose.ui.text.font.FontWeight

/**
 * Font weights by use. Its first commit's import names package `fonts`, but a `fonts/` folder among the classes
 * hides the system fonts that Robolectric's native graphics load from the classpath, so it lives here.
 */
object FontWeights {
    val heading = FontWeight.SemiBold
}
