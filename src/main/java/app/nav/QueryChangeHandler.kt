/*
 * Handles changes to the search text field: it writes the new text into the shared query state
 * and, when the text becomes empty, replaces the view model's user results with Emptied. Both kind
 * branches behave identically.
 */
package app.nav

import androidx.compose.runtime.MutableState
import app.ui.results.Emptied
import app.ui.search.SearchViewModel
import kotlinx.coroutines.flow.update

class QueryChangeHandler(
    private val viewModel: SearchViewModel,
    private val queryState: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                queryState.value = value
                // An emptied query also clears the results.
                if (value.isEmpty()) {
                    viewModel.state.update { it.copy(users = Emptied) }
                }
            }
            else -> {
                queryState.value = value
                if (value.isEmpty()) {
                    viewModel.state.update { it.copy(users = Emptied) }
                }
            }
        }
    }
}
