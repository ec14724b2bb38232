package uitext

import androidx.compose.ui.text.font.FontWeight

/**
 * Font weights by use. A caller out of the build imports them from package `fonts`, but a `fonts/` folder among the classes
 * hides the system fonts that Robolectric's native graphics load from the classpath, so it lives here.
 */
object FontWeights {
    val heading = FontWeight.SemiBold
}
