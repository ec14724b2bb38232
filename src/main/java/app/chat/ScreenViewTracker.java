/*
 * Suspend lambda that records one screen view for MessageScreen. It gets the analytics instance
 * from FirebaseAnalyticsProvider, puts screen_name into a Bundle, and passes that Bundle with the
 * event name screen_view to the instance. It never suspends, so invokeSuspend finishes in a single
 * call.
 */
package app.chat;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ScreenViewTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ScreenViewTracker(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope in obj is ignored. Each call makes a fresh instance of arity 2 bound to the
        // given continuation.
        return new ScreenViewTracker(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenViewTracker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(t8.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown before any analytics work.
        kotlin.ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalyticsProviderGet = app.analytics.FirebaseAnalyticsProvider.get();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "MessageScreen");
        firebaseAnalyticsProviderGet.a(bundle, "screen_view");
        return t8.D_2.a;
    }
}
