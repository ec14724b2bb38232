package app.ui;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Reacts to install state changes, and only state 11 starts completing the update.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateManager manager;

    public InstallStateListener(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // 11: the update has been downloaded and can be installed
        if (!(installState.installStatus() == 11)) return;
        // The returned task is neither awaited nor observed.
        this.manager.completeUpdate();
    }
}
