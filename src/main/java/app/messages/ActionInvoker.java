/*
 * Two-argument callback that redraws a profile-state composable with the composer it is given:
 * kind 0 calls StateContent and any other kind calls StateBanner, both with the stored owner. The
 * second argument is only unboxed, so a null value throws.
 */
package app.messages;

import talvitia.UserProfile;
import app.messagesui.MessagesScreenKt;

public final class ActionInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final UserProfile owner;
    public final int index;

    public ActionInvoker(UserProfile owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index;
        V.m_2 composer = (V.m_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The stored index gets its lowest bit set before going through V.d_2.X, e.g. 6
                // becomes 7 and 7 stays 7.
                index = V.d_2.X(this.index | 1);
                MessagesScreenKt.StateContent(owner, composer, index);
                break;
            default:
                index = V.d_2.X(this.index | 1);
                MessagesScreenKt.StateBanner(owner, composer, index);
                break;
        }
        return t8.D_2.a;
    }
}
