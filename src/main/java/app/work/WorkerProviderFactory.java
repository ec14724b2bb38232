/*
 * A WorkManager factory that looks up a di.Provider by worker class name in the given map and asks
 * the resulting WorkerProvider to build the worker.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import collections.ReadOnlyMap;

public final class WorkerProviderFactory extends WorkerFactory {
    public final ReadOnlyMap providers;

    public WorkerProviderFactory(ReadOnlyMap map) {
        this.providers = map;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters){
        di.Provider provider = (di.Provider) providers.get(workerClassName);
        // An unknown class name returns null, which lets WorkManager fall back to its default
        // worker creation.
        if (provider == null) return null;
        // provider.get() runs on every call, and its result must be a WorkerProvider or the cast
        // throws.
        return ((WorkerProvider)provider.get()).createWorker(appContext, workerParameters);
    }
}
