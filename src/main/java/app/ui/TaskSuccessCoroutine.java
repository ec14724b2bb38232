/*
 * A coroutine body that starts Remote Config fetchAndActivate and, only if it succeeds, passes the
 * result to a MultiLambda bound to the same config and state. It never suspends: the body returns
 * once the listener is attached, and the listener runs later.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import t8.D_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TaskSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseRemoteConfig source;
    public final MutableState state;

    public TaskSuccessCoroutine(FirebaseRemoteConfig source, MutableState state, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.state = state;
    }

    @Override
    public final Continuation create(Object arg1, Continuation arg2) {
        // Ignores its first argument and copies source and state into a fresh instance with the
        // given continuation.
        return new TaskSuccessCoroutine(this.source, this.state, arg2);
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Builds that copy and runs its body at once, returning Unit rather than a suspension
        // marker.
        TaskSuccessCoroutine coroutine = (TaskSuccessCoroutine) create(arg1, (Continuation) arg2);
        D_2 unit = D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result.
        kotlin.ResultKt.throwOnFailure(arg);
        FirebaseRemoteConfig update = this.source;
        Task task = update.fetchAndActivate();
        MultiLambda multiConsumer = new MultiLambda(1, update, state);
        // A failed task reaches no listener here, so state is left as it was.
        task.addOnSuccessListener(multiConsumer::invoke);
        return D_2.a;
    }
}
