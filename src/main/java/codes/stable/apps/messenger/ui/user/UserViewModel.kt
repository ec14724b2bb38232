/*
 * Gives screens Firestore-backed lists of users looked up by document ID, and launches user
 * updates through the repository in this view model's scope.
 */
package codes.stable.apps.messenger.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class UserViewModel(val repository: UserRepository) : ViewModel() {

  fun observeUsersByIds(ids: ArrayList<String>): SharedFlow<List<User>> {
    val flow: Flow<List<User>> =
      if (!ids.isEmpty()) {
        // Matches users whose document ID is in ids; metadata-only changes are excluded, so only
        // data changes emit.
        val query = Firebase.firestore.collection("users").where(Filter.inArray(FieldPath.documentId(), ids))
        query.snapshots(MetadataChanges.EXCLUDE).map { it.toObjects(User::class.java) }
      } else {
        // An empty list skips the query, since Firestore rejects an in filter with no values; this
        // flow completes without emitting.
        emptyFlow()
      }
    // The listener stays attached for 5 seconds after the last collector leaves, so a brief gap
    // reuses it.
    return flow.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))
  }

  fun start(
    value: String? = null,
    otherValue: String? = null,
    thirdValue: String? = null,
    callback: () -> Unit
  ) {
    // The update runs in this view model's scope, and the callback is handed to the
    // repository.
    viewModelScope.launch { repository.updateUser(value, otherValue, thirdValue, callback) }
  }
}
