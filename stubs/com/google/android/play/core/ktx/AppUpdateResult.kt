// Stand-in for Play's in-app update Kotlin extensions (com.google.android.play.core.ktx): requestUpdateFlow and the
// results it emits, the members the app calls. The flow asks the stand-in service once.
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

sealed class AppUpdateResult {
    object NotAvailable : AppUpdateResult()

    class Available(val appUpdateManager: AppUpdateManager, val updateInfo: AppUpdateInfo) : AppUpdateResult()
}

/** A failed request for the update info fails the flow. */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> = flow {
    val info = appUpdateInfo.await()
    emit(if (info.availableVersionCode != null) AppUpdateResult.Available(this@requestUpdateFlow, info) else AppUpdateResult.NotAvailable)
}
