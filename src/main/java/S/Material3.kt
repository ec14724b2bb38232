package S

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

private fun c(value: Long) = Color(value.toULong())

/** A ColorScheme built from packed colours in its constructor's order. */
class V_2(val scheme: ColorScheme) {
    constructor(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long) : this(ColorScheme(c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer), c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim)))

    /** surface, the 16th colour. */
    val p: Long get() = scheme.surface.value.toLong()
}

object Y_2 {
    /** lightColorScheme with the eight colours that the app gives; the rest are the defaults. */
    @JvmStatic
    fun e(
        primary: Long, primaryContainer: Long, secondaryContainer: Long, background: Long, surface: Long,
        surfaceVariant: Long, surfaceContainer: Long, surfaceContainerHighest: Long, mask: Int, mask2: Int,
    ) = V_2(
        lightColorScheme(
            primary = c(primary), primaryContainer = c(primaryContainer), secondaryContainer = c(secondaryContainer),
            background = c(background), surface = c(surface), surfaceVariant = c(surfaceVariant),
            surfaceContainer = c(surfaceContainer), surfaceContainerHighest = c(surfaceContainerHighest),
        )
    )
}

private val theme: @Composable (ColorScheme, @Composable () -> Unit) -> Unit = { scheme, content ->
    MaterialTheme(colorScheme = scheme, content = content)
}

object H0 {
    /** MaterialTheme(colorScheme, shapes, typography, content); shapes and typography keep their defaults. */
    @JvmStatic
    fun a(colors: V_2, shapes: Any?, typography: Any?, content: d0.a_2, composer: V.m_2, changed: Int) {
        (theme as ComposableLambda)(colors.scheme, content, composer.composer, 0)
    }
}
