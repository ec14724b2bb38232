package app.countrypicker

import material.ModalSheetController
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(private val sheetState: ModalSheetController) {
    public suspend fun run(scope: CoroutineScope) {
        // Calls hide() on the sheet state and suspends until it returns.
        sheetState.hide()
    }
}
