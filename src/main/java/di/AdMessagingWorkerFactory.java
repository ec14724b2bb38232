package di;

import android.content.Context;

import androidx.work.WorkerParameters;

import codes.stable.apps.messenger.app.component.admob.AdmobWorker;
import codes.stable.apps.messenger.app.component.messaging.MessagingWorker;

import messaging.MessagingSource;

import y2.y_2;

/**
 * Factory for creating Ad and Messaging workers
 **/
public final class AdMessagingWorkerFactory implements Q1.b_2 {
    public final ModuleProvider moduleProvider;
    public final int kind;

    public AdMessagingWorkerFactory(ModuleProvider moduleProvider, int kind) {
        this.kind = kind;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public y_2 a(Context context, WorkerParameters workerParameters) {
        // Only kind 0 builds an AdmobWorker; every other value builds a MessagingWorker, so an
        // unexpected kind is never rejected.
        switch (kind) {
            case 0:
                // Both workers take their HTTP engine from the same AppComponent startupProvider,
                // reached through the ModuleProvider passed in.
                y7.b_2 httpEngine = (y7.b_2) moduleProvider.appComponent.startupProvider.get();
                return new AdmobWorker(context, workerParameters, httpEngine);
            default:
                y7.b_2 httpEngineForMessaging = (y7.b_2) moduleProvider.appComponent.startupProvider.get();
                MessagingSource messagingSource = new MessagingSource(httpEngineForMessaging);
                return new MessagingWorker(context, workerParameters, messagingSource);
        }
    }
}
