package app.nav

import androidx.compose.runtime.MutableState
import app.ui.search.SearchAnalyticsJob
import app.ui.search.SearchViewModel

/**
 * Both kinds behave the same way. An empty query starts no job, and a non-empty one runs
 * SearchAnalyticsJob in the view model's scope.
 */
class SearchSubmitAction(
    private val viewModel: SearchViewModel,
    private val queryState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (queryState.value.isNotEmpty()) {
                    // The query is read when the action runs, so the job gets the latest typed
                    // text rather than the text present when the action was created.
                    val query = queryState.value
                    app.common.ViewModelTasks.launch(viewModel) { SearchAnalyticsJob(query, viewModel)() }
                }
            }
            else -> {
                if (queryState.value.isNotEmpty()) {
                    val query = queryState.value
                    app.common.ViewModelTasks.launch(viewModel) { SearchAnalyticsJob(query, viewModel)() }
                }
            }
        }
    }
}
