package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.zza;

import N4.c_2;

import n4.e_2;
import n4.f_2;
import n4.j_2;

import o4.o_2;

import p4.a_2;
import p4.b_2;

/**
 * Reacts to install state changes, and only state 11 starts completing the update.
 */
public final class InstallStateListener implements b_2 {
    public final e_2 manager;

    public InstallStateListener(e_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void a(zza installState) {
        // 11: the update has been downloaded and can be installed
        if (!(installState.a == 11)) return;
        e_2 manager = this.manager;
        String packageName = manager.c.getPackageName();

        j_2 holder = manager.a;
        o_2 updateService = holder.a;
        // With no bound service, the call fails with code -9. This is logged only when PlayCore
        // error logging is enabled, and the failed task is discarded.
        if (updateService == null) {
            Object[] args = {-9};
            c_2 logger = j_2.e;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", c_2.d(logger.c, "onError(%d)", args));
            }
            Tasks.forException(new a_2(-9));
        } else {
            j_2.e.c("completeUpdate(%s)", new Object[]{packageName});
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            TaskCompletionSource taskCompletionSource2 = taskCompletionSource;
            // The completion request is queued through post rather than run inline. The returned
            // task is neither awaited nor observed.
            updateService.a().post(new f_2(updateService, taskCompletionSource2, taskCompletionSource2,
                    new f_2(holder, taskCompletionSource, taskCompletionSource, packageName, 1), 2));
            taskCompletionSource.getTask();
        }
    }
}
