/*
 * Handles a country pick. It stores the Country in selectedCountry, then launches
 * SheetDismissCoroutine in scope to hide the keyboard, if present, and then the sheet.
 */
package app.countrypicker

import kotlinx.coroutines.CoroutineScope
import input.SoftKeyboard
import material.ModalSheetController
import androidx.compose.runtime.MutableState
import codes.stable.apps.messenger.ui.view.Country
import kotlinx.coroutines.launch

class CountrySelectionHandler(private val scope: CoroutineScope, private val selectedCountry: MutableState<Country?>, private val keyboardController: SoftKeyboard?, private val sheetState: ModalSheetController) : (Country) -> Unit {
    override fun invoke(picked: Country) {
        // The state is written synchronously, so the pick is kept even if the launched hiding is
        // cancelled.
        selectedCountry.value = picked
        scope.launch {
            SheetDismissCoroutine(
                keyboardController = keyboardController, sheetState = sheetState
            ).run(this)
        }
    }
}
