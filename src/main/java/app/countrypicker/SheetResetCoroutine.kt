package app.countrypicker

import O.f0_2
import kotlinx.coroutines.CoroutineScope

class SheetResetCoroutine(private val sheetState: f0_2) {
    public suspend fun run(scope: CoroutineScope) {
        // Same call as the hide step: c() on the sheet state.
        sheetState.c()
    }
}
