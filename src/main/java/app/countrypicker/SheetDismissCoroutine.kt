package app.countrypicker

import G0.W0_2
import material.ModalSheetController
import kotlinx.coroutines.CoroutineScope

class SheetDismissCoroutine(private val keyboardController: W0_2?, private val sheetState: ModalSheetController) {
    public suspend fun run(scope: CoroutineScope) {
        // The keyboard is hidden first when a controller exists, then the sheet.
        keyboardController?.a()
        sheetState.hide()
    }
}
