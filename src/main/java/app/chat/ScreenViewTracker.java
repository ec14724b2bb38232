package app.chat;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs one screen_view event for MessageScreen each time it runs.
 */
public final class ScreenViewTracker extends z8.i implements H8.e_2 {

    public ScreenViewTracker(int i, x8.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final x8.c_2 create(Object obj, x8.c_2 continuation) {
        // The receiver argument is dropped and each invoke builds a new instance, so every call
        // logs once more.
        return new ScreenViewTracker(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenViewTracker) create((T8.E_2) obj, (x8.c_2) obj2)).invokeSuspend(t8.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y8.a_2 coroutineSingletons = y8.a_2.COROUTINE_SUSPENDED;
        r3.h_2.u(obj);
        FirebaseAnalytics firebaseAnalyticsProviderGet = app.analytics.FirebaseAnalyticsProvider.get();
        Bundle bundle = new Bundle();
        // Key and event name match Firebase Analytics' predefined screen_name parameter and
        // screen_view event.
        bundle.putString("screen_name", "MessageScreen");
        firebaseAnalyticsProviderGet.a(bundle, "screen_view");
        return t8.D_2.a;
    }
}
