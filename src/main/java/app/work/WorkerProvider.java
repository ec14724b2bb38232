package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import y2.y_2;

/**
 * Each call builds one worker from the given context and parameters.
 */
public interface WorkerProvider {
    y_2 createWorker(Context context, WorkerParameters workerParameters);
}
