/*
 * Builds a clickable list row for one message. It makes the click callback only when needed and
 * reuses it otherwise, then passes the message, user and flags into the row's three slots. The
 * test on the second argument matches the other slot bodies: when its low two bits are 2 and x()
 * is true, only L() runs.
 */
package app.chat;

import material3.Material3ListItem;
import material3.ColorSchemes;
import material3.ListItemContainerColors;
import material3.ListItemDefaultValues;

import android.app.Activity;

import codes.stable.apps.messenger.ui.message.Message;
import codes.stable.apps.messenger.ui.user.User;

/**
 * Composes Material3ListItem.listItem with the message body, the user name and the avatar section as slots, and clicks
 * go through a cached DispatchAction.
 */
public final class MessageScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $content;
    public final boolean $isDeleted;
    public final boolean $isEditable;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final Activity $activity;
    public final Message $message;
    public final User $user;

    public MessageScaffoldContent(Message message, Activity activity, kotlin.jvm.functions.Function2 binaryFunction, boolean z, boolean z2, User user, kotlin.jvm.functions.Function1 composeFunction1) {
        this.$message = message;
        this.$activity = activity;
        this.$content = binaryFunction;
        this.$isEditable = z;
        this.$isDeleted = z2;
        this.$user = user;
        this.$onAction = composeFunction1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.m_2 composer = (V.m_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((V.q_2) composer).x()) {
            Message message = this.$message;
            Activity activity = this.$activity;
            kotlin.jvm.functions.Function2 binaryFunction = this.$content;
            V.q_2 composerImpl = (V.q_2) composer;
            // On each pass through this branch, R is called with a fixed key before the cached
            // value is read, and p(false) is called after it.
            composerImpl.R(-1564206050);
            // The non-short-circuit | makes all three checks run on every pass. With || a true
            // first result would skip the later calls.
            boolean alter = composerImpl.h(message) | composerImpl.h(activity) | composerImpl.f(binaryFunction);
            Object next = composerImpl.G();
            // Recreate the click action only when one of its inputs changed
            if (alter || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // DispatchAction is built from the same three values tested above, plus the int 3.
                next = new app.actions.DispatchAction(message, activity, binaryFunction, 3);
                composerImpl.b0(next);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) next;
            composerImpl.p(false);
            // The cached action becomes the click callback. The values false, null and 7 fill the
            // remaining clickable arguments.
            androidx.compose.ui.Modifier modifier2A = ui.FoundationModifiers.clickable(androidx.compose.ui.Modifier.Companion, false, null, action, 7);
            float elevation = ListItemDefaultValues.elevation;
            // The colors use the background of the scheme read through ColorSchemes.local, with
            // 510 as the trailing int.
            ListItemContainerColors colors = ListItemDefaultValues.colors(composerImpl.k(ColorSchemes.local).background, composerImpl, 510);
            // The third slot gets the two flags and the user for UserNameContent, which shows a
            // name only when the message is both editable and deleted. The avatar slot also gets
            // $onAction.
            Material3ListItem.listItem(d0.b_2.b(1324649861, new MessageBodySlot(message, 1), composerImpl), modifier2A, d0.b_2.b(149725319, new UserNameContent(this.$isEditable, this.$isDeleted, this.$user), composerImpl), null, d0.b_2.b(-1025199223, new AvatarSlot(this.$isEditable, this.$isDeleted, this.$user, this.$onAction), composerImpl), null, colors, 0.0F, 0.0F, composerImpl, 24966, 424);
            return t8.D_2.a;
        }
        ((V.q_2) composer).L();
        return t8.D_2.a;
    }
}
