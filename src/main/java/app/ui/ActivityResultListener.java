package app.ui;

import codes.stable.apps.messenger.ui.MainActivity;

public final class ActivityResultListener implements e.b_2 {
    public final MainActivity activity;

    public ActivityResultListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void a(c.n_2 source) {
        MainActivity mainActivity = this.activity;
        // The injected flag limits injection to once, even if this callback fires repeatedly.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivityInjector)mainActivity.generatedComponent()).getClass();
        }
    }
}
