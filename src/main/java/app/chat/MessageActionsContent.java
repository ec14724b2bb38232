/*
 * Function2 that, when invoked, calls MessageScreens.messageActionsScreen with the nine values
 * captured at construction and the composer taken from its first argument, then returns t8.D_2.a.
 * The second argument is never read. All fields are final and set once, so every call forwards the
 * same message, user, flags and callbacks.
 */
package app.chat;

import codes.stable.apps.messenger.ui.message.Message;
import codes.stable.apps.messenger.ui.user.User;

public final class MessageActionsContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $content;
    public final int $flags;
    public final boolean $isDeleted;
    public final boolean $isEditable;
    public final boolean $isSelected;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final Message $viewModel;
    public final User $user;
    public final MessageViewModel $viewModelProvider;

    public MessageActionsContent(MessageViewModel messageViewModel, Message message, User user, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 composeFunction1, kotlin.jvm.functions.Function2 binaryFunction, int i) {
        this.$viewModelProvider = messageViewModel;
        this.$viewModel = message;
        this.$user = user;
        this.$isEditable = z;
        this.$isSelected = z2;
        this.$isDeleted = z3;
        this.$onSelect = composeFunction1;
        this.$content = binaryFunction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.m_2 composer = (V.m_2) obj;
        // The last argument is built from $flags | 1, so bit 0 is always set: for $flags 4 it is
        // 5, and for $flags 5 it stays 5.
        app.screens.MessageScreens.messageActionsScreen(this.$viewModelProvider, this.$viewModel, this.$user, this.$isEditable, this.$isSelected, this.$isDeleted, this.$onSelect, this.$content, composer, V.d_2.X(this.$flags | 1));
        return t8.D_2.a;
    }
}
