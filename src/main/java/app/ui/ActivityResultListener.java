/*
 * As an OnContextAvailableListener, it runs MainActivity's generatedComponent() cast once per
 * activity, using the activity's injected flag as the guard.
 */
package app.ui;

import codes.stable.apps.messenger.ui.MainActivity;

public final class ActivityResultListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public ActivityResultListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onContextAvailable(android.content.Context source) {
        MainActivity mainActivity = this.activity;
        // The flag is set before the call, so a later callback skips the block even if this one
        // throws.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((ActivityInjector)mainActivity.generatedComponent()).getClass();
        }
    }
}
