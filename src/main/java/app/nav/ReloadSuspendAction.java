/*
 * Coroutine body that calls SearchPaneRenderer.runAction with the stored NotificationViewModel and
 * a new ClearNotificationsAction built for that same store. invoke makes a fresh copy through
 * create with the given continuation and runs invokeSuspend on it directly, returning Unit. The
 * body never suspends.
 */
package app.nav;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ui.search.SearchPaneRenderer;

public final class ReloadSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationViewModel store;

    public ReloadSuspendAction(NotificationViewModel store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadSuspendAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        ReloadSuspendAction action = (ReloadSuspendAction) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed result that carries a failure is rethrown here, before runAction is reached.
        ResultKt.throwOnFailure(result);
        NotificationViewModel store = this.store;
        // getClass makes a null store fail here with NullPointerException.
        store.getClass();
        SearchPaneRenderer.runAction(store, new ClearNotificationsAction(store));
        return Unit.INSTANCE;
    }
}
