/*
 * Hides the soft keyboard if one is present, then suspends on sheetState.hide(). A null
 * keyboardController skips only the first step.
 */
package app.countrypicker

import input.SoftKeyboard
import material.ModalSheetController
import kotlinx.coroutines.CoroutineScope

class SheetDismissCoroutine(private val keyboardController: SoftKeyboard?, private val sheetState: ModalSheetController) {
    public suspend fun run(scope: CoroutineScope) {
        keyboardController?.hide()
        sheetState.hide()
    }
}
