package app.ui;

import V.a0_2;

import com.google.android.gms.tasks.Task;

import t8.D_2;

import y8.a_2;

/**
 * Coroutine body that attaches a success listener to the source's task and returns at once; it
 * never suspends.
 */
public final class TaskSuccessCoroutine extends z8.i implements H8.e_2 {
    public final f6.d_2 source;
    public final a0_2 state;

    public TaskSuccessCoroutine(f6.d_2 source, a0_2 state, x8.c_2 completion) {
        super(2, completion);
        this.source = source;
        this.state = state;
    }

    @Override
    public final x8.c_2 create(Object arg1, x8.c_2 arg2) {
        return new TaskSuccessCoroutine(this.source, this.state, arg2);
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each invoke builds a fresh instance and runs it synchronously, always returning D_2.a.
        TaskSuccessCoroutine coroutine = (TaskSuccessCoroutine) create(arg1, (x8.c_2) arg2);
        D_2 unit = D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        r3.h_2.u(arg);
        f6.d_2 update = this.source;
        Task task = update.a();
        // The state is touched only from the success listener; no failure listener is attached
        // here.
        MultiLambda multiConsumer = new MultiLambda(1, update, state);
        task.addOnSuccessListener(new A1.b_2(multiConsumer, 13));
        return D_2.a;
    }
}
