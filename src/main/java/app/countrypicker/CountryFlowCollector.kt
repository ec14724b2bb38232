/*
 * Collects the flow that V.d_2.U builds from a PagerPageReader over the pager, and passes each
 * value to a PageChangeCollector that holds the country list, the form model and selectedCountry.
 * run suspends inside collect until that flow ends or the coroutine is cancelled.
 */
package app.countrypicker

import androidx.compose.runtime.MutableState
import app.flows.PageChangeCollector
import app.pager.PagerPageReader
import kotlinx.coroutines.CoroutineScope

class CountryFlowCollector(private val listState: app.pager.RememberedPagerController, private val countries: List<*>, private val formState: ProfileSetupModel, private val selectedCountry: MutableState<*>) {
    public suspend fun run(scope: CoroutineScope) {
        V.d_2.U(PagerPageReader(listState, 5)).collect(
            PageChangeCollector(
                countries,
                formState,
                selectedCountry,
                2
            )
        )
    }
}
