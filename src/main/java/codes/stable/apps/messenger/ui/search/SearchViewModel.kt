package codes.stable.apps.messenger.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
import search.SearchRepository
import search.SearchRoute
import search.SearchState

class SearchViewModel(
  val repository: SearchRepository,
  val state: t0_2
) : ViewModel() {

  val stateFlow = state.b(SearchState.initial, SearchRoute::class.java.name)

  /**
   * Results start as an empty list, and results refers to this same object.
   */
  val mutableResults = w9.b_2.b(emptyList<Any>())

  val results = mutableResults
}
