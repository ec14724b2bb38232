/*
 * Supplies composable button label text chosen by kind: kind 0 shows a string resource at 18 sp,
 * kind 1 the platform OK text, and any other kind the platform Cancel text. Each call first checks
 * the changed mask and skips the whole group when the composer allows it. The three companion
 * instances cover kinds 0 to 2.
 */
package app.countrypicker2

import common.UiHelpers
import material.MaterialText
import resources.LazyListHelper
import runtime.ComposerEngine
import runtime.ComposerState

class ButtonLabelLambda(
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        state: Any?,
        changed: Any?
    ): Any? {
        val composer = state as ComposerState
        val mask = (changed as Number).toInt()
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports skipping.
        // For example, mask 0x10 skips, while 0x11 or 0x00 renders.
        if ((mask and 0x11) == 16 && (composer as ComposerEngine).isSkipping()) {
            (composer as ComposerEngine).skipToGroupEnd()
            return Unit
        }
        // Kinds above 2 fall through to the Cancel label.
        when (kind) {
            0 -> MaterialText.render(
                LazyListHelper.loadString(composer, 2131886174), null, 0L, UiHelpers.sp(18), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
            )
            1 -> MaterialText.render(
                LazyListHelper.loadString(composer, android.R.string.ok), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            else -> MaterialText.render(
                LazyListHelper.loadString(composer, android.R.string.cancel), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    companion object {
        val filledTonalLabel = ButtonLabelLambda(0)
        val okLabel = ButtonLabelLambda(1)
        val cancelLabel = ButtonLabelLambda(2)
    }
}
