// Stand-in for Crashlytics' core: [crashlyticsWorkers] its workers, whose
// common worker (crashlyticsWorkers.common) runs a task at once, and the user id that crash reports carry.
package com.google.firebase.crashlytics

class CrashlyticsCore {
    @JvmField
    val crashlyticsWorkers = Workers()

    @Volatile
    var userId: String? = null

    class Workers {
        @JvmField
        val common = Worker()
    }

    class Worker {
        fun submit(task: Runnable) = task.run()
    }
}
