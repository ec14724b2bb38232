// Stand-in for Play's in-app update service (com.google.android.play.core.appupdate): AppUpdateManagerFactory,
// AppUpdateManager, AppUpdateInfo and AppUpdateOptions, the members the app calls. There is no store: a test sets
// what it answers (by default no update is offered) and reads what the app asked of it.
package com.google.android.play.core.appupdate

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.util.concurrent.CopyOnWriteArrayList

class AppUpdateManager internal constructor() {
    internal var context: Context? = null

    /** Set by a test: the version code on offer, or null (no update offered). */
    @Volatile var offeredVersionCode: Int? = null

    /** Set by a test: the request for the update info fails with it. */
    @Volatile var failure: Exception? = null

    /** What the app asked: the type of each update flow it started, and whether it completed the update. */
    val startedFlows = CopyOnWriteArrayList<Int>()
    @Volatile var completed = false
    val listeners = CopyOnWriteArrayList<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = failure?.let { Tasks.forException(it) } ?: Tasks.forResult(AppUpdateInfo(offeredVersionCode))

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    fun completeUpdate(): Task<Void?> {
        completed = true
        return Tasks.forResult(null)
    }

    /** Starts the update flow's screen through [launcher], as Play does with an IntentSender. */
    fun startUpdateFlowForResult(
        info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions,
    ): Boolean {
        if (info.availableVersionCode == null) return false
        startedFlows += options.appUpdateType
        val intent = Intent("com.google.android.play.core.appupdate.UPDATE").setPackage(context!!.packageName)
        val sender = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE).intentSender
        launcher.launch(IntentSenderRequest.Builder(sender).build())
        return true
    }

    /** Set by a test: the install reaches [status]; the registered listeners hear of it. */
    fun reportInstallStatus(status: Int) = listeners.forEach { it.onStateUpdate(InstallState(status)) }
}

object AppUpdateManagerFactory {
    /** The one stand-in service, so a test reaches what the app uses. */
    @JvmStatic
    val manager = AppUpdateManager()

    @JvmStatic
    fun create(context: Context): AppUpdateManager = manager.also { it.context = context.applicationContext }
}

class AppUpdateInfo(val availableVersionCode: Int?)

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(appUpdateType: Int) = AppUpdateOptions(appUpdateType)
    }
}
