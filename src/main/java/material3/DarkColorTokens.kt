/*
 * Holds Material 3's default dark colours, each as the Long bits of its Color.value, for code that
 * stores colours as packed Longs. Every field is computed once, from a single darkColorScheme()
 * call, when the object is first used. darkColorScheme is an ordinary function, so no composition
 * is needed.
 */
package material3

import androidx.compose.material3.darkColorScheme

/** Material 3's dark colour tokens, as packed colours. */
object DarkColorTokens {
    /**
     * Built with no arguments, so every field is the library's default dark value and not the
     * app's theme.
     */
    private val dark = darkColorScheme()
    /**
     * Every field follows the same pattern: Color(error.toULong()) rebuilds the original Color,
     * because toLong and toULong keep the bits.
     */
    @JvmField val error = dark.error.value.toLong()
    @JvmField val errorContainer = dark.errorContainer.value.toLong()
    @JvmField val inverseOnSurface = dark.inverseOnSurface.value.toLong()
    @JvmField val inversePrimary = dark.inversePrimary.value.toLong()
    @JvmField val inverseSurface = dark.inverseSurface.value.toLong()
    @JvmField val onBackground = dark.onBackground.value.toLong()
    @JvmField val onError = dark.onError.value.toLong()
    @JvmField val onErrorContainer = dark.onErrorContainer.value.toLong()
    @JvmField val onPrimary = dark.onPrimary.value.toLong()
    @JvmField val onPrimaryContainer = dark.onPrimaryContainer.value.toLong()
    @JvmField val onSecondary = dark.onSecondary.value.toLong()
    @JvmField val onSecondaryContainer = dark.onSecondaryContainer.value.toLong()
    @JvmField val onSurface = dark.onSurface.value.toLong()
    @JvmField val onSurfaceVariant = dark.onSurfaceVariant.value.toLong()
    @JvmField val onTertiary = dark.onTertiary.value.toLong()
    @JvmField val onTertiaryContainer = dark.onTertiaryContainer.value.toLong()
    @JvmField val outline = dark.outline.value.toLong()
    @JvmField val outlineVariant = dark.outlineVariant.value.toLong()
    @JvmField val scrim = dark.scrim.value.toLong()
    @JvmField val secondary = dark.secondary.value.toLong()
    @JvmField val surfaceBright = dark.surfaceBright.value.toLong()
    @JvmField val surfaceContainerHighest = dark.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLowest = dark.surfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim = dark.surfaceDim.value.toLong()
    @JvmField val surfaceContainer = dark.surfaceContainer.value.toLong()
    @JvmField val tertiary = dark.tertiary.value.toLong()
    @JvmField val tertiaryContainer = dark.tertiaryContainer.value.toLong()
}
