package app.messages;

import W8.a0_2;
import W8.o0_2;

import talvitia.LoadingState;

import androidx.lifecycle.d0_2;

public final class ScreenViewModel extends d0_2 {

    public final ClientHolder repository;

    /**
     * This is final and assigned once in the constructor, so collectors always observe the same
     * state object.
     */
    public final o0_2 state;

    public ScreenViewModel(ClientHolder repository) {
        this.repository = repository;
        // Starts out in the loading state.
        this.state = a0_2.c(new InitialState(LoadingState.INSTANCE));
    }
}
