/*
 * Keeps a UI state flow that starts as loading, and offers channels(uid), whose flow writes each
 * mapped Firestore result into that state as it is collected. Calling channels alone changes
 * nothing until the returned flow is collected.
 */
package app.messages;

import app.userflow.UserProfileUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import talvitia.ContentState;
import talvitia.EmptyState;
import talvitia.LoadingState;

import app.session.SessionErrorLambda;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreKt;
import com.google.firebase.firestore.MetadataChanges;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import result.ValueResult;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {

    public final ClientHolder repository;

    /**
     * Written only by the onEach step in channels, from whichever coroutine collects that flow.
     */
    public final MutableStateFlow state;

    public ScreenViewModel(ClientHolder repository) {
        this.repository = repository;
        // Starts out in the loading state.
        this.state = StateFlowKt.MutableStateFlow(new UserProfileUiState(LoadingState.INSTANCE));
    }

    /**
     * The channels whose users hold uid, as they change: collecting it sets the state to their list, or to an
     * empty state when there are none.
     */
    public final Flow channels(String uid) {
        // MetadataChanges.EXCLUDE means snapshot updates that change only metadata produce no
        // emission.
        Flow snapshots = FirestoreKt.snapshots(FirebaseFirestore.getInstance().collection("channels").whereArrayContains("users", uid),
                MetadataChanges.EXCLUDE);
        // Snapshots pass FlowTransform kind 3 and then kind 4, and the ErrorHandlingFlow wraps
        // that whole chain.
        Flow channels = new ErrorHandlingFlow(new OffsetFlowMapper(new IndexedFlowMapper(snapshots, 1), 1), new SessionErrorLambda(3, null, 9));
        return FlowKt.onEach(channels, (result, continuation) -> {
            // A ValueResult becomes a ContentState of its value, a UserProfile is stored as is,
            // and anything else, including null, becomes EmptyState(null).
            state.setValue(new UserProfileUiState(result instanceof ValueResult ? new ContentState(((ValueResult) result).getValue())
                    : result instanceof talvitia.UserProfile ? (talvitia.UserProfile) result : new EmptyState(null)));
            return kotlin.Unit.INSTANCE;
        });
    }
}
