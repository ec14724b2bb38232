package app.ui;

import V.a0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskCallbacks implements f6.b_2 {
    public final f6.d_2 scope;
    public final a0_2 onSuccessCallback;
    public final a0_2 onFailureCallback;

    public TaskCallbacks(f6.d_2 updateCoordinator, a0_2 onSuccessCallback, a0_2 onFailureCallback) {
        this.scope = updateCoordinator;
        this.onSuccessCallback = onSuccessCallback;
        this.onFailureCallback = onFailureCallback;
    }

    @Override
    public final void a(f6.a_2 taskEvent) {
        // Both tasks are obtained anew on every event.
        Task[] array = new Task[2];
        f6.d_2 update = this.scope;
        Task first = array[0] = update.c.b();
        Task second = array[1] = update.d.b();
        // whenAllComplete finishes even if one task fails, so the continuation always sees two
        // finished tasks. The continuation runs on update.b.
        Task t = Tasks.whenAllComplete((Task[])array);
        t.continueWithTask(update.b, new D5.p_2(update, first, second, 7))
                .addOnCompleteListener(new D5.p_2(update, onSuccessCallback, onFailureCallback, 5));
    }

    @Override
    public final void b(f6.g_2 error) {

    }

}
