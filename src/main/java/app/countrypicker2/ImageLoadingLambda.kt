/*
 * Supplies composable image-slot content chosen by kind. Kinds 0 and 2 show a loading indicator.
 * Kind 1 and every kind from 3 up show the filled Person icon, tinted with the theme palette's
 * primary color. The icon modifier starts from fillMaxSize, passes 200 as both maxWidth and
 * maxHeight to layout.SizeModifiers.h, and adds 16 padding on all sides. The skip check tests bits
 * 0x80 and 0x01 of the mask, so its positions differ from the three-argument lambdas.
 */
package app.countrypicker2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.FillElement
import common.UiHelpers
import functions.FourArgFunction
import material.ColorPalette
import material.IconButtonHelper
import material.ThemeSettings
import runtime.ComposerEngine
import runtime.ComposerState

class ImageLoadingLambda(
    val kind: Int
) : FourArgFunction {
    override fun invoke(
        scope: Any?,
        imageState: Any?,
        state: Any?,
        changed: Any?
    ): Any? {
        val composer = state as ComposerState
        val mask = (changed as Number).toInt()
        // Skips only when bit 0x80 is set and bit 0x01 is clear on a skipping composer. For
        // example, mask 0x80 returns at once, while 0x81 renders.
        if ((mask and 0x81) == 128 && (composer as ComposerEngine).isSkipping()) {
            (composer as ComposerEngine).skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> UiHelpers.loadingIndicator(composer, 0)
            1 -> {
                val fill: FillElement = layout.SizeModifiers.fillMaxSize
                val maxWidth = 200f
                // Height reuses the width value, so both bounds are always 200.
                val maxHeight = maxWidth
                val modifier = layout.PaddingModifiers.all(
                    layout.SizeModifiers.h(fill, 0.0f, 0.0f, maxWidth, maxHeight, 3),
                    16f
                )
                val image = Icons.Filled.Person
                // The palette is read from the composition local at render time, so the tint
                // follows the current theme.
                val localColors = ThemeSettings.localColors
                IconButtonHelper.icon(
                    image,
                    modifier,
                    ((composer as ComposerEngine).consume(localColors) as ColorPalette).primary,
                    composer,
                    432,
                    0
                )
            }
            2 -> UiHelpers.loadingIndicator(composer, 0)
            else -> {
                val fill: FillElement = layout.SizeModifiers.fillMaxSize
                val maxWidth = 200f
                val maxHeight = maxWidth
                val modifier = layout.PaddingModifiers.all(
                    layout.SizeModifiers.h(fill, 0.0f, 0.0f, maxWidth, maxHeight, 3),
                    16f
                )
                val image = Icons.Filled.Person
                val localColors = ThemeSettings.localColors
                IconButtonHelper.icon(
                    image,
                    modifier,
                    ((composer as ComposerEngine).consume(localColors) as ColorPalette).primary,
                    composer,
                    432,
                    0
                )
            }
        }
        return Unit
    }

    /**
     * The four instances cover kinds 0 to 3; kind 2 matches kind 0, and kind 3 matches kind 1.
     */
    companion object {
        val placeholderImage = ImageLoadingLambda(0)
        val sizedImage = ImageLoadingLambda(1)
        val errorImage = ImageLoadingLambda(2)
        val sizedErrorImage = ImageLoadingLambda(3)
    }
}
