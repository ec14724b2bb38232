/*
 * Supplies composable screen pieces chosen by kind. These include string-resource text (one at 16
 * sp, two with emphasized weight), app icons with default or highlight tint, and, for kind 2, a
 * full-size box node holding a highlight-colored progress indicator. Kinds 9 and up render the
 * same highlighted secondary icon. The skip check here tests the low two bits of the mask.
 */
package app.countrypicker2

import androidx.compose.foundation.layout.FillElement
import app.font.resolve.ColorValue
import common.UiHelpers
import fonts.FontWeights
import icons.AppIcons
import layouts.BoxLayout
import material.IconButtonHelper
import material.MaterialText
import material.ProgressIndicatorHelper
import resources.LazyListHelper
import runtime.ComposerEngine
import runtime.ComposerState
import runtime.NodeUpdater
import ui.Alignments
import ui.ModifierHelpers
import uinode.NodeOps

class ScreenContentLambda(
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        state: Any?,
        changed: Any?
    ): Any? {
        val composer = state as ComposerState
        // Skips only when the low two bits equal 2 on a skipping composer. For example, mask 2
        // returns at once, while 0, 1 or 3 renders.
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerEngine).isSkipping()) {
            (composer as ComposerEngine).skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> MaterialText.render(
                LazyListHelper.loadString(composer, 2131886413), null, 0L, UiHelpers.sp(16), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
            )
            1 -> IconButtonHelper.icon(AppIcons.primaryIcon(), null, 0L, composer, 48, 12)
            2 -> {
                // Full-size box holding a progress indicator
                val fill: FillElement = layout.SizeModifiers.fillMaxSize
                // Box measure policy with the given alignment; the false flag is passed through
                // unchanged.
                val measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                val engine = composer as ComposerEngine
                // Captures the key hash and current locals before the node is opened so they can
                // be written onto it.
                val keyHash = engine.compoundKeyHash
                val locals = engine.currentLocals()
                val modifier = ModifierHelpers.materialize(composer, fill)
                val factory = NodeOps.factory
                // Creates a new layout node while inserting and reuses the existing one on
                // recomposition; the group opened here is closed by end(true) below.
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                // Properties are written to the node in a fixed order: measure policy, composition
                // locals, key hash, then modifier.
                NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(NodeOps.setLocals, composer, locals)
                val setKeyHash = NodeOps.setKeyHash
                // Writes the compound key hash only when inserting or when the remembered value
                // differs from it, so an unchanged hash on recomposition skips the write.
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    node.NodeKeys.setCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                NodeUpdater.set(NodeOps.setModifier, composer, modifier)
                // Emits the indicator as the box's only child before the node is closed.
                ProgressIndicatorHelper.indicator(null, ColorValue.highlight, 0.0f, 0L, 0, composer, 48, 29)
                // The true flag ends the node group rather than a plain group.
                engine.end(true)
            }
            3 -> MaterialText.render(
                LazyListHelper.loadString(composer, 2131886395), null, 0L, 0L, null, FontWeights.emphasized, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038
            )
            4 -> IconButtonHelper.icon(AppIcons.secondaryIcon(), null, 0L, composer, 48, 12)
            5 -> MaterialText.render(
                LazyListHelper.loadString(composer, 2131886172), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            6 -> MaterialText.render(
                LazyListHelper.loadString(composer, 2131886226), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            7 -> MaterialText.render(
                LazyListHelper.loadString(composer, 2131886419), null, 0L, 0L, null, FontWeights.emphasized, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038
            )
            // Kinds 4 and 8 render the same default-tinted secondary icon.
            8 -> IconButtonHelper.icon(AppIcons.secondaryIcon(), null, 0L, composer, 48, 12)
            // Kinds 9 and up tint the secondary icon with the highlight color.
            9 -> IconButtonHelper.icon(AppIcons.secondaryIcon(), null, ColorValue.highlight, composer, 3120, 4)
            else -> IconButtonHelper.icon(AppIcons.secondaryIcon(), null, ColorValue.highlight, composer, 3120, 4)
        }
        return Unit
    }

    /**
     * The eleven instances cover kinds 0 to 10; kind 10 takes the else branch and renders the same
     * as kind 9.
     */
    companion object {
        val titleSection = ScreenContentLambda(0)
        val iconSection = ScreenContentLambda(1)
        val fillSection = ScreenContentLambda(2)
        val dividerSection = ScreenContentLambda(3)
        val captionSection = ScreenContentLambda(4)
        val headerSection = ScreenContentLambda(5)
        val spacerSection = ScreenContentLambda(6)
        val errorSection = ScreenContentLambda(7)
        val hintSection = ScreenContentLambda(8)
        val footerSection = ScreenContentLambda(9)
        val emptySection = ScreenContentLambda(10)
    }
}
