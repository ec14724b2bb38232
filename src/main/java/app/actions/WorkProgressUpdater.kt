package app.actions

import androidx.work.Logger
import androidx.work.impl.WorkDatabase

/** WorkManager's progress updater, whose database DispatchAction case 0 writes progress to. */
class WorkProgressUpdater(@JvmField val mWorkDatabase: WorkDatabase) {
    companion object {
        val TAG: String = Logger.tagWithPrefix("WorkProgressUpdater")
    }
}
