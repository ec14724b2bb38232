/*
 * Builds the WorkManager worker for one of two jobs, chosen by the kind fixed at construction.
 * Kind 0 gives an InstallationsWorker, and any other kind gives a MessagingWorker wrapping a
 * MessagingSource. Both branches take the HTTP client from the app component's startupProvider,
 * reached through the ModuleProvider that created this factory.
 */
package di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import codes.stable.apps.messenger.app.component.installations.InstallationsWorker;
import codes.stable.apps.messenger.app.component.messaging.MessagingWorker;

import messaging.MessagingSource;

/**
 * Factory for creating Ad and Messaging workers
 **/
public final class AdMessagingWorkerFactory implements app.work.WorkerProvider {
    public final ModuleProvider moduleProvider;
    /**
     * ModuleProvider passes 0 from its own kind 0 and 1 from its own kind 4.
     */
    public final int kind;

    public AdMessagingWorkerFactory(ModuleProvider moduleProvider, int kind) {
        this.kind = kind;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Only kind 0 builds an InstallationsWorker; every other value builds a MessagingWorker, so an
        // unexpected kind is never rejected.
        switch (kind) {
            case 0:
                // startupProvider wraps ModuleProvider kind 1, which builds a Ktor HttpClient,
                // which is why this cast holds.
                io.ktor.client.HttpClient httpEngine = (io.ktor.client.HttpClient) moduleProvider.appComponent.startupProvider.get();
                return new InstallationsWorker(context, workerParameters, httpEngine);
            default:
                io.ktor.client.HttpClient httpEngineForMessaging = (io.ktor.client.HttpClient) moduleProvider.appComponent.startupProvider.get();
                // The messaging branch does not hand the client to the worker directly; it wraps
                // the client in a MessagingSource first.
                MessagingSource messagingSource = new MessagingSource(httpEngineForMessaging);
                return new MessagingWorker(context, workerParameters, messagingSource);
        }
    }
}
