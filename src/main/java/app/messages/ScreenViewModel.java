package app.messages;

import app.userflow.UserProfileUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import talvitia.LoadingState;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {

    public final ClientHolder repository;

    /**
     * This is final and assigned once in the constructor, so collectors always observe the same
     * state object.
     */
    public final MutableStateFlow state;

    public ScreenViewModel(ClientHolder repository) {
        this.repository = repository;
        // Starts out in the loading state.
        this.state = StateFlowKt.MutableStateFlow(new UserProfileUiState(LoadingState.INSTANCE));
    }
}
