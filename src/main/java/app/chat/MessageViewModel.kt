/*
 * Builds the chat screen's state: messages joins live Firestore snapshots of one channel document
 * and of that channel's messages, wraps each stream with error handling, maps each result to a UI
 * state and passes both states to CombineStateUpdater.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.messages.ClientHolder
import app.messages.ErrorHandlingFlow
import app.messages.IndexedFlowMapper
import app.messages.OffsetFlowMapper
import app.session.SessionErrorLambda
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import repository.NetworkRepository
import result.EmptyResult
import result.ValueResult
import talvitia.ContentState
import talvitia.EmptyState
import talvitia.LoadingState
import talvitia.UserProfile

/** The chat screen's view model. */
class MessageViewModel(
    val repository: NetworkRepository,
    val clientHolder: ClientHolder,
) : ViewModel() {
    /**
     * Both halves start as LoadingState until the first snapshots arrive.
     */
    val uiState = MutableStateFlow(MessageUiState(LoadingState, LoadingState))

    /**
     * The channel [channelId] and its messages, newest first, as they change; collecting it keeps [uiState]
     * current.
     */
    fun messages(channelId: String): Flow<Any> {
        // EXCLUDE drops metadata-only changes, so only changes to the data emit again.
        val firestore = FirebaseFirestore.getInstance()
        val channel = IndexedFlowMapper(firestore.collection("channels").document(channelId).snapshots(MetadataChanges.EXCLUDE), 0)
        // Only messages whose channelId matches, newest createdAt first.
        val messages = IndexedFlowMapper(
            firestore.collection("messages").whereEqualTo("channelId", channelId)
                .orderBy("createdAt", Query.Direction.DESCENDING).snapshots(MetadataChanges.EXCLUDE), 3,
        )
        // Each source is collected on Dispatchers.IO; combine emits once both have emitted, then
        // again on each change of either.
        return combine(
            ErrorHandlingFlow(OffsetFlowMapper(channel.flowOn(Dispatchers.IO), 0), SessionErrorLambda(3, null, 10)),
            ErrorHandlingFlow(OffsetFlowMapper(messages.flowOn(Dispatchers.IO), 3), SessionErrorLambda(3, null, 11)),
        ) { channelResult, messagesResult -> CombineStateUpdater(this, 0)(state(channelResult), state(messagesResult)) }
    }

    /**
     * ValueResult becomes ContentState and EmptyResult becomes EmptyState(null); any other value
     * must already be a UserProfile, or the cast throws.
     */
    private fun state(result: Any?): UserProfile = when (result) {
        is ValueResult -> ContentState(result.value)
        EmptyResult -> EmptyState(null)
        else -> result as UserProfile
    }
}
