/*
 * Builds one circular chip per string in chips, and gives each chip a click callback that passes
 * its label to onChipClick. The instance runs as composable content: the second argument is the
 * composer and the third carries change flags, while the first is never read. Both classId
 * branches run the same steps. They differ only in their group keys, the ChipClick tag and the
 * LabelContent tag, so a change to one branch usually has to be copied into the other.
 */
package app.profile.ui

import collections.CollectionSizes
import common.LabelContent
import composables.LambdaFactory
import corners.RoundedShape
import corners.RoundedShapes
import material.Chips
import runtime.ComposerCore
import runtime.ComposerHandle
import runtime.Slots

/**
 * Flow row content with one chip per entry of [chips].
 * [classId] selects which of the two chip rows is built.
 */
@Suppress("UNCHECKED_CAST")
class FlowChipsLambda(
    val chips: List<*>,
    val onChipClick: (Any?) -> Unit,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit on every path, including the early return taken when the whole body is skipped.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        return when (classId) {
            0 -> {
                val composer = arg1 as ComposerHandle
                val changed = (arg2 as Number).toInt()
                val result = Unit
                // Skipping is only considered when the masked flags equal 16. For example, changed
                // = 16 gives 16 and 0x11 = 16, so the body is skipped if the composer reports
                // skipping; changed = 17 gives 17, so the chips are always rebuilt.
                if ((changed and 0x11) == 16) {
                    val composerCore = composer as ComposerCore
                    if (composerCore.isSkipping()) {
                        composerCore.skipToGroupEnd()
                        return result
                    }
                }
                val items: Iterable<*> = chips
                val list = ArrayList<Unit>(CollectionSizes.sizeOrDefault(items, 10))
                for (element in items) {
                    // Every entry must be a String; any other element makes this cast throw.
                    val label = element as String
                    val shape: RoundedShape = RoundedShapes.circle
                    val composerCore = composer as ComposerCore
                    // Each chip gets its own replace group, which holds that chip's remembered
                    // callback. It must be closed by end(false) before the chip is emitted.
                    composerCore.startReplaceGroup(-487501521)
                    val onClick = onChipClick
                    // `or` evaluates both changed() calls even when the first returns true, so
                    // each pass makes the same two checks.
                    val inputsChanged = composerCore.changed(onClick) or composerCore.changed(label)
                    var clickCallback = composerCore.rememberedValue()
                    // A new ChipClick is stored when the callback or the label differs from the
                    // previous pass, or when the slot is still empty on first composition;
                    // otherwise the stored callback is reused unchanged.
                    if (inputsChanged || clickCallback === Slots.empty) {
                        clickCallback = ChipClick(0, label, onClick)
                        composerCore.updateRememberedValue(clickCallback)
                    }
                    val onChip = clickCallback as () -> Unit
                    composerCore.end(false)
                    // The chip's content is a LabelContent for this label, remembered under a
                    // fixed key, and the chip is drawn with the circle shape.
                    Chips.chip(
                        onChip, LambdaFactory.remember(-1407025106, LabelContent(label, 1), composerCore), null, false, null, null, shape, null, null,
                        null, null, composerCore, 48, 0, 1980
                    )
                    list.add(result)
                }
                result
            }
            else -> {
                // Any classId other than 0 takes this branch, which repeats branch 0 with its own
                // keys and tags.
                val composer = arg1 as ComposerHandle
                val changed = (arg2 as Number).toInt()
                val result = Unit
                if ((changed and 0x11) == 16) {
                    val composerCore = composer as ComposerCore
                    if (composerCore.isSkipping()) {
                        composerCore.skipToGroupEnd()
                        return result
                    }
                }
                val items: Iterable<*> = chips
                val list = ArrayList<Unit>(CollectionSizes.sizeOrDefault(items, 10))
                for (element in items) {
                    val label = element as String
                    val shape: RoundedShape = RoundedShapes.circle
                    val composerCore = composer as ComposerCore
                    composerCore.startReplaceGroup(-603841904)
                    val onClick = onChipClick
                    val inputsChanged = composerCore.changed(onClick) or composerCore.changed(label)
                    var clickCallback = composerCore.rememberedValue()
                    if (inputsChanged || clickCallback === Slots.empty) {
                        // Tag 1 is used here where branch 0 uses tag 0; the label and callback are
                        // the same.
                        clickCallback = ChipClick(1, label, onClick)
                        composerCore.updateRememberedValue(clickCallback)
                    }
                    val onChip = clickCallback as () -> Unit
                    composerCore.end(false)
                    // Only the remember key and the LabelContent tag 2 differ from the chip call
                    // in branch 0.
                    Chips.chip(
                        onChip, LambdaFactory.remember(2075208518, LabelContent(label, 2), composerCore), null, false, null, null, shape, null, null,
                        null, null, composerCore, 48, 0, 1980
                    )
                    list.add(result)
                }
                result
            }
        }
    }
}
