package app.updates

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects Play's update results ([kind] 4, the only kind): an offered update starts Play's update flow through
 * [launcher], immediate when [required] (the installed version is older than the configured one), else flexible.
 */
class UpdateStateCollector(
    private val kind: Int,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val required: MutableState<Boolean>,
) : FlowCollector<AppUpdateResult> {
    override suspend fun emit(value: AppUpdateResult) {
        if (value is AppUpdateResult.Available) {
            val type = if (required.value) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            value.appUpdateManager.startUpdateFlowForResult(value.updateInfo, launcher, AppUpdateOptions.defaultOptions(type))
        }
    }
}
