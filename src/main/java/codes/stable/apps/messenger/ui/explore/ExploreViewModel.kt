package codes.stable.apps.messenger.ui.explore

import androidx.lifecycle.ViewModel
import app.grid.GridState
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.user.User
import codes.stable.apps.messenger.ui.user.UserRepository
import com.google.firebase.Firebase
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ExploreViewModel(
  val repository: UserRepository,
) : ViewModel() {

  /**
   * The page starts at 0, and page refers to this same object. It is the country filter's choice:
   * 0 the whole world, 1 the user's own country.
   */
  val mutablePage = MutableStateFlow(0)

  val page = mutablePage

  fun selectFilter(index: Int) {
    mutablePage.value = index
  }

  /**
   * The users of the chosen page, never [user] itself: loading first, then the list on every
   * change. A failing query leaves the last state.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  fun users(user: User): Flow<GridState> = page.flatMapLatest { filter ->
    val users = Firebase.firestore.collection("users")
    (if (filter == 1) users.whereEqualTo("profile.country", user.profile?.country) else users)
      .snapshots(MetadataChanges.EXCLUDE)
      .map { snapshot -> GridState(Http.Success(snapshot.toObjects(User::class.java).filter { it.uid != user.uid })) }
      .onStart { emit(GridState(Http.Loading)) }
  }.flowOn(Dispatchers.IO).catch { }
}
