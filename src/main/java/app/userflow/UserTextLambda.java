/*
 * Function2 that calls AvatarImage.render with the captured text and alpha and the given composer,
 * passing flags with bit 0 set through V.d_2.X; changed is only unboxed.
 */
package app.userflow;

import app.fieldpath.AvatarImage;

public final class UserTextLambda implements kotlin.jvm.functions.Function2 {

   public final String text;
   public final float alpha;
   public final int flags;

   public UserTextLambda(String text, float alpha, int flags) {
      this.text = text;
      this.alpha = alpha;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      V.m_2 currentComposer = (V.m_2) composer;
      ((Integer) changed).intValue();
      AvatarImage.render(this.text, this.alpha, currentComposer, V.d_2.X(this.flags | 1));
      return t8.D_2.a;
   }
}
