/*
 * Collector for a flow of profile states: each emitted value is cast to UserProfile, the stored
 * callback runs only when that value is an EmptyState, and t8.D_2.a is returned on every path.
 */
package app.messages;

import talvitia.EmptyState;
import talvitia.UserProfile;

/** Runs the action whenever an empty state is emitted. */
public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    public ActionCollector(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Kinds 0 to 2 break out to the same check below, and other kinds run it inline, so kind
        // never changes behaviour; a null emission skips the action, and a value that is not a
        // UserProfile throws ClassCastException.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                if (((UserProfile) obj) instanceof EmptyState) {
                    this.action.invoke();
                }
                return t8.D_2.a;
        }
        if (((UserProfile) obj) instanceof EmptyState) {
            this.action.invoke();
        }
        return t8.D_2.a;
    }
}
