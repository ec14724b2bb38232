package codes.stable.apps.messenger.ui.search

import androidx.lifecycle.ViewModel
import app.messages.ClientHolder
import app.ui.results.Emptied
import app.ui.search.SearchUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel(
  val repository: ClientHolder,
) : ViewModel() {

  /** The answered searches and the users found; nothing until a search is made. */
  internal val state = MutableStateFlow(SearchUiState(Emptied, Emptied))

  internal val uiState = state

  /** The running search, whose Firestore listener a new search removes. */
  internal var search: Job? = null

  /**
   * Results start as an empty list, and results refers to this same object.
   */
  val mutableResults = MutableStateFlow(emptyList<Any>())

  val results = mutableResults
}
