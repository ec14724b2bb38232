/*
 * Zero-argument callback that forwards to a stored Function0 and returns t8.D_2.a, discarding
 * whatever the wrapped action returned.
 */
package app.messages;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a case, but each of the 21 numbered cases and the default makes the same call, so
     * any int, including negatives or values above 20, behaves identically.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * A null action is accepted here, but it throws NullPointerException once invoke runs.
     */
    public DelegatingAction(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // An exception thrown by the wrapped action propagates out of invoke before the
                // return is reached.
                this.action.invoke();
                return t8.D_2.a;
            case 1:
                this.action.invoke();
                return t8.D_2.a;
            case 2:
                this.action.invoke();
                return t8.D_2.a;
            case 3:
                this.action.invoke();
                return t8.D_2.a;
            case 4:
                this.action.invoke();
                return t8.D_2.a;
            case 5:
                this.action.invoke();
                return t8.D_2.a;
            case 6:
                this.action.invoke();
                return t8.D_2.a;
            case 7:
                this.action.invoke();
                return t8.D_2.a;
            case 8:
                this.action.invoke();
                return t8.D_2.a;
            case 9:
                this.action.invoke();
                return t8.D_2.a;
            case 10:
                this.action.invoke();
                return t8.D_2.a;
            case 11:
                this.action.invoke();
                return t8.D_2.a;
            case 12:
                this.action.invoke();
                return t8.D_2.a;
            case 13:
                this.action.invoke();
                return t8.D_2.a;
            case 14:
                this.action.invoke();
                return t8.D_2.a;
            case 15:
                this.action.invoke();
                return t8.D_2.a;
            case 16:
                this.action.invoke();
                return t8.D_2.a;
            case 17:
                this.action.invoke();
                return t8.D_2.a;
            case 18:
                this.action.invoke();
                return t8.D_2.a;
            case 19:
                this.action.invoke();
                return t8.D_2.a;
            case 20:
                this.action.invoke();
                return t8.D_2.a;
            // Covers every kind not listed above; editing one numbered case changes only that
            // kind, while edits here reach all unlisted kinds.
            default:
                this.action.invoke();
                return t8.D_2.a;
        }
    }
}
