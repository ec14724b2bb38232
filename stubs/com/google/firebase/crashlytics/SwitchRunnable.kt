// Stand-in for Crashlytics' set-user-id task, case 28 of dispatch/SwitchRunnable.kt (a copy of library
// internals that stays out of the build), under the name the app's Java code imports: it stores the
// id on the core.
package com.google.firebase.crashlytics

class SwitchRunnable(private val tag: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        if (tag == 28) (target as CrashlyticsCore).userId = argument as String?
    }
}
