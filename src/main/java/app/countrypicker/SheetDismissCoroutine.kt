package app.countrypicker

import input.SoftKeyboard
import O.f0_2
import kotlinx.coroutines.CoroutineScope

class SheetDismissCoroutine(private val keyboardController: SoftKeyboard?, private val sheetState: f0_2) {
    public suspend fun run(scope: CoroutineScope) {
        // The keyboard is hidden first when a controller exists, then the sheet.
        keyboardController?.hide()
        sheetState.c()
    }
}
