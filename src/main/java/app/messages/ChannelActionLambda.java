/*
 * Two-argument callback that redraws one of three composables with the composer it receives: kind
 * 0 calls ActionBar, kind 1 calls ChannelContent, and other kinds call AvatarImage.ModelAvatar.
 * The two constructors fill the shared Object fields with different types, and invoke casts them
 * back according to kind.
 */
package app.messages;

import app.fieldpath.AvatarImage;
import app.messagesui.MessagesScreenKt;
import app.userflow.UsersViewModel;
import androidx.lifecycle.ViewModel;
import codes.stable.apps.messenger.ui.channel.Channel;
import codes.stable.apps.messenger.ui.user.User;

public final class ChannelActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ViewModel viewModel;
    /**
     * Holds a UsersViewModel for kind 1 and a String for every other kind.
     */
    public final Object member;
    public final kotlin.jvm.functions.Function0 callback;
    public final int flags;
    /**
     * user and channel hold a User and a Channel for kind 1, and Function0 callbacks for other
     * kinds.
     */
    public final Object user;
    public final Object channel;

    /**
     * Always sets kind 1, the only kind whose casts match a UsersViewModel, a User and a Channel.
     */
    public ChannelActionLambda(ScreenViewModel viewModel, UsersViewModel member, User user, Channel channel, kotlin.jvm.functions.Function0 callback, int flags) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.member = member;
        this.user = user;
        this.channel = channel;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Stores Function0 values in user and channel, so kind must not be 1 here or invoke's casts
     * fail; kind 0 also needs a ScreenViewModel as viewModel, and other kinds need a
     * UsersViewModel.
     */
    public ChannelActionLambda(ViewModel viewModel, String member, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 user, kotlin.jvm.functions.Function0 channel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.member = member;
        this.callback = callback;
        this.user = user;
        this.channel = channel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                V.m_2 composer = (V.m_2) obj;
                ((Integer) obj2).getClass();
                // The flags get their lowest bit forced on before going through V.d_2.X, e.g. 4
                // becomes 5.
                int flags = V.d_2.X(this.flags | 1);
                String str = (String) member;
                MessagesScreenKt.ActionBar((ScreenViewModel) viewModel, str, callback, (kotlin.jvm.functions.Function0) user, (kotlin.jvm.functions.Function0) channel, composer, flags);
                return t8.D_2.a;
            case 1:
                V.m_2 composer2 = (V.m_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = V.d_2.X(this.flags | 1);
                MessagesScreenKt.ChannelContent((ScreenViewModel) viewModel, (UsersViewModel) member, (User) user, (Channel) channel, callback, composer2, flags2);
                return t8.D_2.a;
            default:
                V.m_2 composer3 = (V.m_2) obj;
                ((Integer) obj2).getClass();
                int flags3 = V.d_2.X(this.flags | 1);
                AvatarImage.ModelAvatar((UsersViewModel) viewModel, (String) member, callback, (kotlin.jvm.functions.Function0) user, (kotlin.jvm.functions.Function0) channel, composer3, flags3);
                return t8.D_2.a;
        }
    }
}
