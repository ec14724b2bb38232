// Stand-in for Crashlytics' core, under the name the app's Java code uses: [o] its workers, whose
// common worker (o.a) runs a task at once, and the user id that crash reports carry.
package c5

class r_2 {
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
