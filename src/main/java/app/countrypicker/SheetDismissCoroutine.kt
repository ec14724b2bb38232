package app.countrypicker

import G0.W0_2
import O.f0_2
import kotlinx.coroutines.CoroutineScope

class SheetDismissCoroutine(private val keyboardController: W0_2?, private val sheetState: f0_2) {
    public suspend fun run(scope: CoroutineScope) {
        // The keyboard is hidden first when a controller exists, then the sheet.
        keyboardController?.a()
        sheetState.c()
    }
}
