package app.messages;

import talvitia.EmptyState;
import talvitia.UserProfile;

/** Runs the action whenever an empty state is emitted. */
public final class ActionCollector implements W8.i {
    public final int kind;

    public final H8.a_2 action;

    public ActionCollector(H8.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object emit(Object obj, x8.c_2 continuation) {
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
