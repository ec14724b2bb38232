package app.countrypicker

import kotlinx.coroutines.CoroutineScope
import input.SoftKeyboard
import material.ModalSheetController
import V.a0_2
import codes.stable.apps.messenger.ui.view.Country
import kotlinx.coroutines.launch

class CountrySelectionHandler(private val scope: CoroutineScope, private val selectedCountry: a0_2<Country?>, private val keyboardController: SoftKeyboard?, private val sheetState: ModalSheetController) : (Country) -> Unit {
    override fun invoke(picked: Country) {
        // The choice is stored synchronously. Hiding the keyboard and the sheet then runs in a
        // coroutine on scope.
        selectedCountry.value = picked
        scope.launch {
            SheetDismissCoroutine(
                keyboardController = keyboardController, sheetState = sheetState
            ).run(this)
        }
    }
}
