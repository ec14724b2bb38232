/*
 * A single Function2 class holds six composable bodies; the six static fields are the instances
 * built here, with labels 0 to 5, and invoke switches on label to pick the body. Each body casts
 * composer and reads the low two bits of changed. When those bits equal 2 and the composer's x()
 * returns true, it calls L() and draws nothing; otherwise it emits its content. Every body returns
 * t8.D_2.a whatever it draws.
 */
package app.userflow;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import material3.Material3Icon;
import material3.Material3Text;

import material.Surfaces;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public static final ScreenContentLambda lambdaTopBar;
   public static final ScreenContentLambda lambdaSnackbar;
   public static final ScreenContentLambda lambdaLoading;
   public static final ScreenContentLambda lambdaError;
   public static final ScreenContentLambda lambdaEmptyState;
   public static final ScreenContentLambda lambdaFooter;
   // Selects which composable body this instance renders.
   public final int label;

   static {
      // Labels must match the switch cases in invoke: 0 is the empty body, 1 and 5 show text, and
      // 2 to 4 show icons.
      lambdaTopBar = new ScreenContentLambda(0);
      lambdaSnackbar = new ScreenContentLambda(1);
      lambdaLoading = new ScreenContentLambda(2);
      lambdaError = new ScreenContentLambda(3);
      lambdaEmptyState = new ScreenContentLambda(4);
      lambdaFooter = new ScreenContentLambda(5);
   }

   public ScreenContentLambda(int label) {
      this.label = label;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.label) {
         case 0: {
            V.m_2 currentComposer = (V.m_2) composer;
            // Example: changed 2 or 6 gives 2 after the mask and allows the L() path, while 0 or 3
            // does not; in either outcome this body emits no content.
            if ((((Number) changed).intValue() & 3) == 2) {
               V.q_2 composerImpl = (V.q_2) currentComposer;
               if (composerImpl.x()) {
                  composerImpl.L();
               }
            }
            return t8.D_2.a;
         }
         case 1: {
            V.m_2 currentComposer = (V.m_2) composer;
            V.q_2 skippable;
            if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
               skippable.L();
            } else {
               // The text comes from a string resource resolved through the composer; the
               // remaining arguments are passed as constants.
               Material3Text.text(Surfaces.stringResource(currentComposer, 2131886438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
            }
            return t8.D_2.a;
         }
         case 2: {
            V.m_2 currentComposer = (V.m_2) composer;
            V.q_2 skippable;
            if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
               skippable.L();
            } else {
               // Bodies 2, 3 and 4 make the same Material3Icon.icon call and differ only in the first
               // argument.
               Material3Icon.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, 0L, currentComposer, 48, 12);
            }
            return t8.D_2.a;
         }
         case 3: {
            V.m_2 currentComposer = (V.m_2) composer;
            V.q_2 skippable;
            if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
               skippable.L();
            } else {
               // Flag icon from Icons.Filled, unlike the auto-mirrored sets used in cases 2 and 4.
               Material3Icon.icon(androidx.compose.material.icons.filled.FlagKt.getFlag(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, 0L, currentComposer, 48, 12);
            }
            return t8.D_2.a;
         }
         case 4: {
            V.m_2 currentComposer = (V.m_2) composer;
            V.q_2 skippable;
            if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
               skippable.L();
            } else {
               Material3Icon.icon(androidx.compose.material.icons.automirrored.filled.ChatKt.getChat(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, 0L, currentComposer, 48, 12);
            }
            return t8.D_2.a;
         }
         // Label 5 lands here, as does any label outside 0 to 4, so it shows a different string
         // resource from case 1.
         default: {
            V.m_2 currentComposer = (V.m_2) composer;
            V.q_2 skippable;
            if ((((Number) changed).intValue() & 3) == 2 && (skippable = (V.q_2) currentComposer).x()) {
               skippable.L();
            } else {
               Material3Text.text(Surfaces.stringResource(currentComposer, 2131886172), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
            }
            return t8.D_2.a;
         }
      }
   }
}
