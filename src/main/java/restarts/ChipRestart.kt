/*
 * Holds CountryChip's arguments so that its restart scope can call it again with the composer it
 * hands over.
 */
package restarts

import app.countrypicker2.CountryChip

/** Replays CountryChip when its restart scope recomposes. */
class ChipRestart(
    private val sheetState: material.ModalSheetController,
    private val onItemSelected: Function1<Any?, Any?>,
    private val content: d0.a_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Sets bit 1 in the stored changed flags before passing them on, so 4 becomes 5.
        CountryChip(sheetState, onItemSelected, content, composer as V.m_2, V.d_2.X(changed or 1))
        return t8.D_2.a
    }
}
