/*
 * Function2 that, when invoked, passes its ten captured values, the composer from the first
 * argument and a flags int to MessageScreens.messageBodyScreen, then returns t8.D_2.a. The second
 * argument is not read. The fields are final and set once in the constructor, so repeated calls
 * forward the same view models, user, string, callbacks and slot functions.
 */
package app.chat;

import app.userflow.UsersViewModel;

import codes.stable.apps.messenger.ui.user.User;

public final class MessageBodyContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlin.jvm.functions.Function2 $body;
    public final UsersViewModel $content;
    public final kotlin.jvm.functions.Function2 $footer;
    public final kotlin.jvm.functions.Function2 $header;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onEdit;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final MessageViewModel $title;
    public final String $viewModel;
    public final User $user;

    /**
     * Parameters are stored in order under field names that do not match their types. The
     * MessageViewModel goes to $title, the UsersViewModel to $content and the String to
     * $viewModel.
     */
    public MessageBodyContent(MessageViewModel messageViewModel, UsersViewModel usersViewModel, User user, String str, kotlin.jvm.functions.Function0 composeFunction0, kotlin.jvm.functions.Function0 composeFunction02, kotlin.jvm.functions.Function1 composeFunction1, kotlin.jvm.functions.Function2 binaryFunction, kotlin.jvm.functions.Function2 binaryFunction2, kotlin.jvm.functions.Function2 binaryFunction3, int i) {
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
        // The final int comes from $$changed | 1, so for $$changed 0 it is 1.
        app.screens.MessageScreens.messageBodyScreen(this.$title, this.$content, this.$user, this.$viewModel, this.$onBack, this.$onEdit, this.$onSelect, this.$header, this.$body, this.$footer, composer, V.d_2.X(this.$$changed | 1));
        return t8.D_2.a;
    }
}
