package codes.stable.apps.messenger.ui.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
import explore.ExploreRoute
import explore.ExploreState
import codes.stable.apps.messenger.ui.user.UserRepository

class ExploreViewModel(
  val repository: UserRepository,
  val state: t0_2
) : ViewModel() {

  val stateFlow = state.b(ExploreState.initial, ExploreRoute::class.java.name)

  /**
   * The page starts at 0, and page refers to this same object.
   */
  val mutablePage = w9.b_2.b(0)

  val page = mutablePage
}
