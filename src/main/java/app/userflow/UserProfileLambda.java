/*
 * Function2 that replays AvatarImage.renderProfile with the six captured arguments, the given
 * composer and flags derived from changedFlags.
 */
package app.userflow;

import codes.stable.apps.messenger.ui.user.User;

import app.fieldpath.AvatarImage;

public final class UserProfileLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final UsersViewModel viewModel;
   public final User user;
   public final String title;
   public final kotlin.jvm.functions.Function0 onClick;
   public final kotlin.jvm.functions.Function1 onLongClick;
   public final kotlin.jvm.functions.Function0 onDismiss;
   /**
    * Flags captured when the lambda was built; invoke always sets bit 0 before passing them on.
    */
   public final int changedFlags;

   public UserProfileLambda(UsersViewModel viewModel, User user, String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function0 onDismiss, int changedFlags) {
      this.viewModel = viewModel;
      this.user = user;
      this.title = title;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      V.m_2 currentComposer = (V.m_2) composer;
      ((Integer) changed).getClass();
      // Example: changedFlags 6 becomes 7 after | 1, and V.d_2.X receives 7. The incoming changed
      // value is only cast to Integer and otherwise ignored, so a non-Integer value throws
      // ClassCastException.
      int flags = V.d_2.X(this.changedFlags | 1);
      AvatarImage.renderProfile(this.viewModel, this.user, this.title, this.onClick, this.onLongClick, this.onDismiss, currentComposer, flags);
      return t8.D_2.a;
   }
}
