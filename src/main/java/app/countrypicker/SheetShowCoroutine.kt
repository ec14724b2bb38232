package app.countrypicker

import material.ModalSheetController
import kotlinx.coroutines.CoroutineScope

class SheetShowCoroutine(private val sheetState: ModalSheetController) {
    public suspend fun run(scope: CoroutineScope) {
        // Calls show() on the sheet state and suspends until it returns.
        sheetState.show()
    }
}
