/*
 * Four composable content lambdas chosen by kind. Kind 0 shows the semi-bold
 * message_conversations_because text, and kind 1 shows a top app bar whose content is
 * ComposableSingletons.lambda0, which is kind 0's text. Kind 2 shows the decline text, and kind 3
 * or above shows the confirm text. One shared instance per kind is kept in the static fields.
 */
package app.messages;

import material3.Material3Text;
import codes.stable.apps.messenger.R;
import material.Surfaces;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Assigned in the static block, which runs after the instance1, instance2 and instance0
     * initializers, in textual order.
     */
    public static final ComposableLambda instance3;
    public final int kind;
    public static final ComposableLambda instance1 = new ComposableLambda(1);
    public static final ComposableLambda instance2 = new ComposableLambda(2);
    public static final ComposableLambda instance0 = new ComposableLambda(0);

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind draws its own content; the call is skipped when nothing changed.
        V.m_2 composer;
        V.q_2 composerImpl;
        switch (kind) {
            case 0:
                composer = (V.m_2) obj;
                // Content is drawn unless the low two bits of the second argument equal 2 and x()
                // returns true. For example, 6 & 3 = 2 leads to the x() check, while 3 & 3 = 3
                // draws at once without calling x(), because || short-circuits.
                if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (V.q_2) composer).x()) {
                    Material3Text.text(Surfaces.stringResource(composer, R.string.message_conversations_because), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                } else {
                    composerImpl.L();
                }
                return t8.D_2.a;
            case 1:
                composer = (V.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (V.q_2) composer).x()) {
                    // ComposableSingletons is read only inside invoke, so loading this class does
                    // not start ComposableSingletons' static initializer.
                    material3.Material3TopAppBar.topAppBar(ComposableSingletons.lambda0, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composerImpl.L();
                }
                return t8.D_2.a;
            case 2:
                composer = (V.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (V.q_2) composer).x()) {
                    Material3Text.text(Surfaces.stringResource(composer, R.string.message_conversations_decline), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composerImpl.L();
                }
                return t8.D_2.a;
            default:
                composer = (V.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (V.q_2) composer).x()) {
                    Material3Text.text(Surfaces.stringResource(composer, R.string.message_conversations_confirm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composerImpl.L();
                }
                return t8.D_2.a;
        }
    }

    static {
        ComposableLambda composableLambda = new ComposableLambda(3);
        instance3 = composableLambda;
    }
}
