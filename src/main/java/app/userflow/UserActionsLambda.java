/*
 * Renders one of two text buttons, chosen by label, whose click action is a UserActionInvoker
 * built from the captured viewModel, text and onAction. Each pass first checks the low two bits of
 * changed and the composer's x() to decide whether to call L() and skip. Otherwise it reads the
 * stored slot through G, reuses or replaces the invoker, then calls p(false) and draws the button
 * with Material3Components.textButton.
 */
package app.userflow;

import material3.Material3Components;

public final class UserActionsLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   // Selects which of the two action buttons this instance renders.
   public final int label;
   public final UsersViewModel viewModel;
   public final String text;
   public final kotlin.jvm.functions.Function0 onAction;

   public UserActionsLambda(UsersViewModel viewModel, String text, kotlin.jvm.functions.Function0 onAction, int label) {
      this.label = label;
      this.viewModel = viewModel;
      this.text = text;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any nonzero label takes this branch, pairing invoker kind 1 with followButtonLambda; label
      // 0 uses kind 0 with avatarLambda. The two branches also pass different constants to R.
      if (this.label != 0) {
         V.m_2 currentComposer = (V.m_2) composer;
         V.q_2 skippable;
         if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
            skippable.L();
         } else {
            V.q_2 composerImpl = (V.q_2) currentComposer;
            composerImpl.R(-867265901);
            UsersViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.h(viewModel);
            String text = this.text;
            // Plain | rather than || makes h and f run for all three values on every pass, even
            // after a change has already been found.
            boolean textChanged = viewModelChanged | composerImpl.f(text);
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            boolean anyChanged = textChanged | composerImpl.f(onAction);
            Object remembered = composerImpl.G();
            // The invoker is rebuilt when viewModel, text or onAction changed, or when the slot
            // still holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               // Example: on the first pass G returns the empty marker, so an invoker is built and
               // handed to b0; a later pass with the same three values skips this and keeps the
               // stored one.
               remembered = new UserActionInvoker(viewModel, text, onAction, 1);
               composerImpl.b0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composerImpl.p(false);
            Material3Components.textButton(action, null, false, null, null, null, null, null, null, UserComposables.followButtonLambda, composerImpl, 805306368);
         }
      } else {
         V.m_2 currentComposer = (V.m_2) composer;
         V.q_2 skippable;
         if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
            skippable.L();
         } else {
            V.q_2 composerImpl = (V.q_2) currentComposer;
            composerImpl.R(-867278729);
            UsersViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.h(viewModel);
            String text = this.text;
            boolean textChanged = viewModelChanged | composerImpl.f(text);
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            boolean anyChanged = textChanged | composerImpl.f(onAction);
            Object remembered = composerImpl.G();
            // Same rebuild rule as the other branch, with invoker kind 0.
            if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               remembered = new UserActionInvoker(viewModel, text, onAction, 0);
               composerImpl.b0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composerImpl.p(false);
            Material3Components.textButton(action, null, false, null, null, null, null, null, null, UserComposables.avatarLambda, composerImpl, 805306368);
         }
      }

      return t8.D_2.a;
   }
}
