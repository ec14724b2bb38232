/*
 * Runs as a suspend block that requests the AppUpdateManager's update flow and wraps it in
 * CatchingFlow with a CatchEmitter. It feeds every AppUpdateResult to an UpdateStateCollector
 * built with 4, the launcher and the Boolean state, so the call returns only when collection ends.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.common.CatchingFlow
import app.updates.UpdateStateCollector
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(val manager: AppUpdateManager, val launcher: ActivityResultLauncher<IntentSenderRequest>, val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updates = manager.requestUpdateFlow()
        val flow = CatchingFlow(updates, CatchEmitter())
        // This suspends while the flow emits. An upstream failure arrives as
        // AppUpdateResult.NotAvailable instead of being thrown.
        flow.collect(UpdateStateCollector(4, launcher, state))
    }
}
