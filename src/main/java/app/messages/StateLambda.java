/*
 * Two-argument composable callback that draws a button whose click action is a remembered
 * DispatchAction. Kind 0 draws a text button labelled by ComposableSingletons.lambda6 for a
 * ScreenViewModel, and any other kind draws an icon button for a MessageViewModel. The click
 * action is rebuilt only when its compared inputs change or nothing has been remembered yet.
 */
package app.messages;

import material3.Material3Components;
import app.actions.DispatchAction;
import app.chat.ChatComposableSingletons;
import app.chat.MessageViewModel;
import androidx.lifecycle.ViewModel;

public final class StateLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ViewModel owner;
    public final String text;
    public final Object extra;

    /**
     * owner must be a ScreenViewModel for kind 0 and a MessageViewModel for any other kind, or
     * invoke throws ClassCastException.
     */
    public StateLambda(ViewModel owner, String text, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.m_2 composer = (V.m_2) obj;
        V.q_2 skippedComposer;
        // Checked before the kind switch, so when the low two bits of the second argument are 2
        // and x() is true (e.g. 6 & 3 = 2), neither branch runs and no remembered value is read.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippedComposer = (V.q_2) composer).x()) {
            skippedComposer.L();
            return t8.D_2.a;
        }
        V.q_2 composer2;
        Object remembered;
        switch (kind) {
            case 0:
                composer2 = (V.q_2) composer;
                composer2.R(1262726636);
                ScreenViewModel screenViewModel = (ScreenViewModel) owner;
                // The non-short-circuit | makes every comparison call run on each pass, even after
                // an earlier one already reports a change.
                boolean changed = composer2.h(screenViewModel) | composer2.f(text);
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) extra;
                changed = changed | composer2.f(onClick);
                // Recreate the click action only when its inputs changed.
                remembered = composer2.G();
                // G() returning androidx.compose.runtime.Composer.Companion.getEmpty() also forces a new DispatchAction, even when no input
                // changed.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // DispatchAction receives kind 1 here and kind 4 in the other branch, each
                    // paired with a different owner type.
                    remembered = new DispatchAction(screenViewModel, text, onClick, 1);
                    composer2.b0(remembered);
                }
                composer2.p(false);
                // lambda6 wraps ComposableLambda kind 3, so the button content is the
                // message_conversations_confirm string.
                Material3Components.textButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.lambda6, composer2, 805306368);
                break;
            default:
                composer2 = (V.q_2) composer;
                composer2.R(1256228117);
                MessageViewModel messageViewModel = (MessageViewModel) owner;
                // Only the view model and the text are compared here. A new extra alone keeps the
                // earlier DispatchAction and its original androidx.compose.runtime.MutableState.
                boolean changed2 = composer2.h(messageViewModel) | composer2.f(text);
                remembered = composer2.G();
                if (changed2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The extra value must be a androidx.compose.runtime.MutableState in this branch, while kind 0 needs an
                    // kotlin.jvm.functions.Function0.
                    remembered = new DispatchAction(messageViewModel, text, (androidx.compose.runtime.MutableState) extra, 4);
                    composer2.b0(remembered);
                }
                composer2.p(false);
                Material3Components.iconButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, ChatComposableSingletons.buttonContent, composer2, 196608, 30);
                break;
        }
        return t8.D_2.a;
    }
}
