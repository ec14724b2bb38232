/*
 * Two-argument callback that redraws one of six composables with the composer it receives, picked
 * by kind: 0 calls UserItem, 1 UserCard, 2 CountryChip, 3 MainScaffold.attachmentViewer, 4
 * StateAvatar, and any other kind TextAvatar. The shared scope, user and callback fields carry
 * different types per kind, and invoke casts them back.
 */
package app.messages;

import talvitia.UserProfile;
import app.countrypicker2.CountryPickerKt;
import app.fieldpath.AvatarImage;
import app.messagesui.MessagesScreenKt;
import app.usercard.UserCardModel;
import app.usercardui.UserCardKt;
import app.userflow.UsersViewModel;
import codes.stable.apps.messenger.ui.user.User;

import material.ModalSheetController;

public final class UserActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * A ScreenViewModel, UserCardModel, ModalSheetController, UsersViewModel or UserProfile for
     * kinds 0 to 4, and a String for any other kind.
     */
    public final Object scope;
    /**
     * A User for kinds 0 and 1, a d0.a_2 for kind 2, and a Function0 for kinds 3 and above.
     */
    public final Object user;
    public final t8.f_2 callback;
    public final int flags;

    /**
     * Always sets kind 2, the only kind that casts scope to ModalSheetController and user to
     * d0.a_2.
     */
    public UserActionLambda(ModalSheetController scope, kotlin.jvm.functions.Function1 callback, d0.a_2 user, int flags) {
        this.kind = 2;
        this.scope = scope;
        this.callback = callback;
        this.user = user;
        this.flags = flags;
    }

    /**
     * The caller must pair kind with matching field types; kinds 3 and above also need callback to
     * be a Function0 rather than a Function1.
     */
    public UserActionLambda(Object scope, Object user, t8.f_2 callback, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.user = user;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        V.m_2 composer = (V.m_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The flags go through V.d_2.X with their lowest bit forced on, e.g. 8 becomes 9.
                flags = V.d_2.X(this.flags | 1);
                MessagesScreenKt.UserItem((ScreenViewModel) scope, (User) user, (kotlin.jvm.functions.Function1) callback, composer, flags);
                break;
            case 1:
                flags = V.d_2.X(this.flags | 1);
                UserCardKt.UserCard((UserCardModel) scope, (User) user, (kotlin.jvm.functions.Function1) callback, composer, flags);
                break;
            case 2:
                flags = V.d_2.X(this.flags | 1);
                CountryPickerKt.CountryChip((ModalSheetController) scope, (kotlin.jvm.functions.Function1) callback, (d0.a_2) user, composer, flags);
                break;
            case 3:
                flags = V.d_2.X(this.flags | 1);
                app.nav.MainScaffold.attachmentViewer((UsersViewModel) scope, (kotlin.jvm.functions.Function0) user, (kotlin.jvm.functions.Function0) callback, composer, flags);
                break;
            case 4:
                flags = V.d_2.X(this.flags | 1);
                AvatarImage.StateAvatar((UserProfile) scope, (kotlin.jvm.functions.Function0) user, (kotlin.jvm.functions.Function0) callback, composer, flags);
                break;
            default:
                flags = V.d_2.X(this.flags | 1);
                AvatarImage.TextAvatar((String) scope, (kotlin.jvm.functions.Function0) user, (kotlin.jvm.functions.Function0) callback, composer, flags);
                break;
        }
        return t8.D_2.a;
    }
}
