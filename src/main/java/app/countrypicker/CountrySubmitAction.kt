package app.countrypicker

import kotlinx.coroutines.CoroutineScope
import input.SoftKeyboard
import material.ModalSheetController
import androidx.compose.runtime.MutableState
import codes.stable.apps.messenger.ui.view.Country
import kotlinx.coroutines.launch

/**
 * The country page's button: with a country chosen, stores its code, hides the sheet and goes on to
 * the next page; with none chosen, nothing happens.
 */
class CountrySubmitAction(
    private val model: ProfileSetupModel,
    private val selectedCountry: MutableState<Country?>,
    private val scope: CoroutineScope,
    private val keyboardController: SoftKeyboard?,
    private val pager: app.pager.RememberedPagerController,
    private val sheetState: ModalSheetController,
) : () -> Unit {
    override fun invoke() {
        val country = selectedCountry.value ?: return
        model.country = country.code
        scope.launch {
            SheetHideCoroutine(sheetState).run(this)
            PagerAdvanceCoroutine(keyboardController, pager).run(this)
        }
    }
}
