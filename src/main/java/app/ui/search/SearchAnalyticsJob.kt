package app.ui.search

import talvitia.EmptyState
import codes.stable.apps.messenger.ui.user.User
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal fun SearchAnalyticsJob(
    rawQuery: String,
    searchModel: SearchModel,
): suspend () -> Unit = job@{
    // Whitespace-only input counts as empty and returns without querying or logging.
    val term = rawQuery.trim()
    if (term.length <= 0) {
        return@job
    }
    // The last search's users listener would put its results back: this search replaces it.
    searchModel.search?.cancel()
    searchModel.search = currentCoroutineContext()[Job]

    // Runs the request on IO; a failure becomes EmptyState(null), so combine still gets a value.
    val keywords = flow(SearchUsersCollector(searchModel.repository, term))
        .flowOn(Dispatchers.IO)
        .catch { emit(EmptyState(null)) }

    // Matches an exact name, a bio that starts with the term, or a matching tag. Results are
    // sorted by name, then by newest update, and capped at 50. The listener keeps emitting on data
    // changes but ignores metadata-only ones.
    val users = Firebase.firestore.collection("users")
        .where(
            Filter.or(
                Filter.equalTo("profile.name", term),
                Filter.and(
                    Filter.greaterThanOrEqualTo("profile.bio", term),
                    Filter.lessThanOrEqualTo("profile.bio", term + "\uf8ff"),
                ),
                Filter.arrayContains("profile.tags", term),
            )
        )
        .orderBy("profile.name", Query.Direction.ASCENDING)
        .orderBy("updatedAt", Query.Direction.DESCENDING)
        .limit(50L)
        .snapshots(MetadataChanges.EXCLUDE)
        .map { snapshot -> snapshot.toObjects(User::class.java) }
        .flowOn(Dispatchers.IO)
        .map { EmptyState(it) }
        .catch { emit(EmptyState(null)) }

    // Logged before collecting: the users listener never completes, so collect never returns.
    Firebase.analytics.logEvent("search") {
        param("search_term", term)
    }

    // Emits only once both flows have produced a value; each later value updates both fields
    // together.
    combine(keywords, users) { keywordState, userState ->
        searchModel.uiState.update { it.copy(keywords = keywordState, users = userState) }
    }.collect()
}
