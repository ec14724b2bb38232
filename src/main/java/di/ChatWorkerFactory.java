/*
 * Creates one of three chat WorkManager workers, chosen by the kind fixed at construction, using
 * only the context and parameters WorkManager supplies.
 */
package di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import codes.stable.apps.messenger.ui.channel.ChannelWorker;
import codes.stable.apps.messenger.ui.message.MessageWorker;
import codes.stable.apps.messenger.ui.user.UserWorker;

// Factory for creating chat-related workers
public final class ChatWorkerFactory implements app.work.WorkerProvider {
    public final int kind;

    public ChatWorkerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParams) {
        switch (kind) {
            case 0:
                return new ChannelWorker(context, workerParams);
            case 1:
                return new MessageWorker(context, workerParams);
            // ModuleProvider passes kind 2 to get a UserWorker; any value other than 0 or 1 also
            // lands here.
            default:
                return new UserWorker(context, workerParams);
        }
    }
}
