package codes.stable.apps.messenger.ui.search

import androidx.lifecycle.ViewModel
import app.messages.ClientHolder
import app.ui.results.Emptied
import app.ui.search.SearchUiState
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel(
  val repository: ClientHolder,
) : ViewModel() {

  /** The answered searches and the users found; nothing until a search is made. */
  internal val state = MutableStateFlow(SearchUiState(Emptied, Emptied))

  internal val uiState = state

  /**
   * Results start as an empty list, and results refers to this same object.
   */
  val mutableResults = w9.b_2.b(emptyList<Any>())

  val results = mutableResults
}
