// Stand-in for Crashlytics' core: [o] its workers, whose
// common worker (o.a) runs a task at once, and the user id that crash reports carry.
package com.google.firebase.crashlytics

class CrashlyticsCore {
    @JvmField
    val o = Workers()

    @Volatile
    var userId: String? = null

    class Workers {
        @JvmField
        val a = Worker()
    }

    class Worker {
        fun a(task: Runnable) = task.run()
    }
}
