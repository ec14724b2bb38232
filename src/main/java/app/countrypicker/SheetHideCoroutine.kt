package app.countrypicker

import O.f0_2
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(private val sheetState: f0_2) {
    public suspend fun run(scope: CoroutineScope) {
        // Calls c() on the sheet state and suspends until it returns.
        sheetState.c()
    }
}
