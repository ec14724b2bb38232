/*
 * Collects flow values by writing each one into the stored l0_2 through setValue and returning
 * Unit. Every mode, whether 0, 1, 2 or any other value, takes the same path, so mode does not
 * change the result.
 */
package app.lifecycle.observe;

import V.l0_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class StateEmitter implements FlowCollector {
    public final int mode;
    public final l0_2 state;

    public StateEmitter(l0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
