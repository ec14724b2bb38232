/*
 * A lifecycle stop-or-dispose result that unregisters an install-state listener from an
 * AppUpdateManager when it runs.
 */
package app.ui;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class CompleteUpdateTask implements LifecycleStopOrDisposeEffectResult {
    public final AppUpdateManager manager;
    public final InstallStateUpdatedListener listener;

    public CompleteUpdateTask(LifecycleStartStopEffectScope lifecycleOwnerWrapper, AppUpdateManager manager, InstallStateUpdatedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        // Removes exactly the listener instance given to the constructor, so that must be the
        // object registered with this manager.
        this.manager.unregisterListener(this.listener);
    }
}
