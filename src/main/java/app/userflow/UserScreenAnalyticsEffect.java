package app.userflow;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class UserScreenAnalyticsEffect extends z8.i implements H8.e_2 {

   public UserScreenAnalyticsEffect(int arity, x8.c_2 completion) {
      super(arity, completion);
   }

   @Override
   public final x8.c_2 create(Object value, x8.c_2 completion) {
      return new UserScreenAnalyticsEffect(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is used only for the cast. Each invoke builds a fresh effect and runs
      // it at once.
      UserScreenAnalyticsEffect effect = (UserScreenAnalyticsEffect) create((T8.E_2) scope, (x8.c_2) completion);
      t8.D_2 unit = t8.D_2.a;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      y8.a_2 suspended = y8.a_2.COROUTINE_SUSPENDED;
      // The body never suspends, so one screen_view event is logged on every launch and Unit is
      // returned.
      r3.h_2.u(result);
      // Logs a screen_view event for the user screen.
      FirebaseAnalytics analytics = J4.a_2.a();
      Bundle params = new Bundle();
      params.putString("screen_name", "UserScreen");
      analytics.a(params, "screen_view");
      return t8.D_2.a;
   }
}
