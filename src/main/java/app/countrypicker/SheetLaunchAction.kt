/*
 * A click action that shows the country sheet without blocking the caller.
 */
package app.countrypicker

import kotlinx.coroutines.CoroutineScope
import material.ModalSheetController
import kotlinx.coroutines.launch

/** Opens the country sheet in [scope]. */
class SheetLaunchAction(private val kind: Int, private val sheetState: ModalSheetController, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        // Showing the sheet suspends, so it runs in a coroutine launched in scope.
        scope.launch { SheetShowCoroutine(sheetState).run(this) }
    }
}
