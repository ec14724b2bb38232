/*
 * Builds one ListenableWorker; WorkerProviderFactory fetches one for each worker class name.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerProvider {
    ListenableWorker createWorker(Context context, WorkerParameters workerParameters);
}
