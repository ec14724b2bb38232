/*
 * Flow collector that casts each value to UserProfile and returns Unit without other work; a value
 * of another type throws ClassCastException.
 */
package app.nav;

import talvitia.UserProfile;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpEmitter implements FlowCollector {

    public static final NoOpEmitter instance = new NoOpEmitter();

    @Override
    public final Object emit(Object value, Continuation cont) {
        UserProfile profile = (UserProfile) value;
        return Unit.INSTANCE;
    }
}
