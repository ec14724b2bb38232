/*
 * Coroutine body that reports a User's details to Firebase. It derives a key from the uid through
 * SearchPaneRenderer.toKey and passes that key to zzd on the analytics instance. It passes the
 * gender to zzb under the name user_gender, and queues a SwitchRunnable carrying the key on the
 * Crashlytics common worker. invoke builds a fresh instance with the continuation and runs
 * invokeSuspend at once, so nothing suspends and Unit is returned.
 */
package app.nav;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.firebase.crashlytics.SwitchRunnable;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ui.search.SearchPaneRenderer;

import codes.stable.apps.messenger.ui.user.User;

import com.google.firebase.Firebase;

import com.google.firebase.analytics.FirebaseAnalyticsKt;

public final class SendGenderAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User user;

    public SendGenderAnalytics(User user, Continuation continuation) {
        super(2, continuation);
        this.user = user;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new SendGenderAnalytics(this.user, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        SendGenderAnalytics action = (SendGenderAnalytics) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no analytics or Crashlytics call runs for it.
        ResultKt.throwOnFailure(result);

        User user = this.user;
        // One key derived from the uid feeds both Firebase.analytics calls and the SwitchRunnable, so all of
        // them record the same identifier.
        String userInstanceId = SearchPaneRenderer.toKey(user.getUid());
        String gender = user.gender();

        // getAnalytics is called once for each of the two calls, and each reads the field a on the
        // returned object.
        FirebaseAnalyticsKt.getAnalytics(Firebase.INSTANCE).a
                .zzd(userInstanceId);
        FirebaseAnalyticsKt.getAnalytics(Firebase.INSTANCE).a
                .zzb("user_gender", gender);

        // The Crashlytics work is submitted to an executor rather than run in this coroutine, so
        // it may finish after invokeSuspend has returned.
        com.google.firebase.crashlytics.CrashlyticsCore crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().a;
        crashlytics.crashlyticsWorkers.common.submit(
                new SwitchRunnable(28, crashlytics, userInstanceId));

        return Unit.INSTANCE;
    }
}
