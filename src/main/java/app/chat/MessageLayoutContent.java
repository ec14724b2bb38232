/*
 * Slot body that builds a top app bar from three mutable states and a back callback, handing each
 * to a nested slot lambda; both branches return t8.D_2.a.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

/**
 * Fills three material3.Material3TopAppBar.topAppBar slots: a header from messageState, AvatarContent with onBack, and a slot
 * that reads both title and subtitle states.
 */
public final class MessageLayoutContent implements kotlin.jvm.functions.Function2 {
    public final MutableState $messageState;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final MutableState $titleState;
    public final MutableState $subtitleState;

    public MessageLayoutContent(MutableState messageState, kotlin.jvm.functions.Function0 composeFunction0, MutableState messageState2, MutableState messageState3) {
        this.$messageState = messageState;
        this.$onBack = composeFunction0;
        this.$titleState = messageState2;
        this.$subtitleState = messageState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.m_2 composer = (V.m_2) obj;
        // The bar is built unless the low two bits of the second argument equal 2 and x() returns
        // true; otherwise only L() runs. With 6 (6 & 3 = 2) the outcome depends on x(); with 7 (7
        // & 3 = 3) the bar is always built.
        if ((((Number) obj2).intValue() & 3) != 2 || !((V.q_2) composer).x()) {
            // Each slot lambda is wrapped by d0.b_2.b under its own fixed int key. The unused slot
            // positions get null or 0.0F, and 3462 and 242 are the trailing ints.
            material3.Material3TopAppBar.topAppBar(d0.b_2.b(1805671139, new app.messages.MessageHeaderContent(this.$messageState, 2), composer), null, d0.b_2.b(1788383589, new app.messages.AvatarContent(this.$onBack, 1), composer), d0.b_2.b(569281102, new ComposeSlotLambda(0, this.$titleState, this.$subtitleState), composer), 0.0F, null, null, composer, 3462, 242);
            return t8.D_2.a;
        }
        ((V.q_2) composer).L();
        return t8.D_2.a;
    }
}
