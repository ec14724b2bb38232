/*
 * Coroutine lambda that runs once per invoke: invoke builds a fresh instance through create and
 * runs its body straight away. That body records one analytics event with a screen_name parameter
 * and returns without suspending.
 */
package app.userflow;

import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalyticsKt;

public final class UserScreenAnalyticsEffect extends SuspendLambda implements Function2<Object, Object, Object> {

   public UserScreenAnalyticsEffect(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; every instance is made with arity 2 and the given
      // completion.
      return new UserScreenAnalyticsEffect(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UserScreenAnalyticsEffect effect = (UserScreenAnalyticsEffect) create((CoroutineScope) scope, (Continuation) completion);
      t8.D_2 unit = t8.D_2.a;
      // The return value of invokeSuspend is dropped and Unit is returned directly, so callers of
      // invoke always receive t8.D_2.a.
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown here, before any event is sent.
      ResultKt.throwOnFailure(result);
      // Logs a screen_view event for the user screen.
      FirebaseAnalytics analytics = FirebaseAnalyticsKt.getAnalytics(Firebase.INSTANCE);
      Bundle params = new Bundle();
      params.putString("screen_name", "UserScreen");
      analytics.a(params, "screen_view");
      return t8.D_2.a;
   }
}
