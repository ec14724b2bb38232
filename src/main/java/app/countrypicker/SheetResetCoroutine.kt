package app.countrypicker

import material.ModalSheetController
import kotlinx.coroutines.CoroutineScope

class SheetResetCoroutine(private val sheetState: ModalSheetController) {
    public suspend fun run(scope: CoroutineScope) {
        // Same call as the hide step: hide() on the sheet state.
        sheetState.hide()
    }
}
