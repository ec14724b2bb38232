package app.chat;

import app.userflow.UsersViewModel;

import codes.stable.apps.messenger.ui.user.User;

/**
 * Holds every argument of messageBodyScreen so each invoke repeats the same call with the same
 * inputs.
 */
public final class MessageBodyContent implements H8.e_2 {
    public final int $$changed;
    public final H8.e_2 $body;
    public final UsersViewModel $content;
    public final H8.e_2 $footer;
    public final H8.e_2 $header;
    public final H8.a_2 $onBack;
    public final H8.a_2 $onEdit;
    public final H8.c_2 $onSelect;
    public final MessageViewModel $title;
    public final String $viewModel;
    public final User $user;

    /**
     * Field names do not follow their types: $title holds the MessageViewModel and $viewModel the
     * String. Keep each value in its constructor position.
     */
    public MessageBodyContent(MessageViewModel messageViewModel, UsersViewModel usersViewModel, User user, String str, H8.a_2 composeFunction0, H8.a_2 composeFunction02, H8.c_2 composeFunction1, H8.e_2 binaryFunction, H8.e_2 binaryFunction2, H8.e_2 binaryFunction3, int i) {
        this.$title = messageViewModel;
        this.$content = usersViewModel;
        this.$user = user;
        this.$viewModel = str;
        this.$onBack = composeFunction0;
        this.$onEdit = composeFunction02;
        this.$onSelect = composeFunction1;
        this.$header = binaryFunction;
        this.$body = binaryFunction2;
        this.$footer = binaryFunction3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.m_2 composer = (V.m_2) obj;
        // Bit 0 of $$changed is always set before it goes to V.d_2.X; the stored value itself
        // never changes.
        app.screens.MessageScreens.messageBodyScreen(this.$title, this.$content, this.$user, this.$viewModel, this.$onBack, this.$onEdit, this.$onSelect, this.$header, this.$body, this.$footer, composer, V.d_2.X(this.$$changed | 1));
        return t8.D_2.a;
    }
}
