package app.updates

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.ui.FlowCollectTask
import app.ui.InstallStateListener
import app.ui.MultiLambda
import app.ui.TaskCallbacks
import app.ui.TaskSuccessCoroutine
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * The update checks that run from the start: Play's in-app update flow, started through an IntentSender launcher;
 * the install listener while the app is started; the Remote Config version check, at start and on each real-time
 * update. [required] is the one state both take: the version check sets it, and the update flow is asked again
 * whenever it changes.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AppUpdates() {
    val context = LocalContext.current
    val manager = remember { AppUpdateManagerFactory.create(context) }
    val config = remember { FirebaseRemoteConfig.getInstance() }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}
    val required = remember { mutableStateOf(false) }
    LaunchedEffect(manager, required.value) { FlowCollectTask(manager, launcher, required)(this) }
    val listener = remember(manager) { InstallStateListener(manager) }
    LifecycleStartEffect(manager, effects = MultiLambda(0, manager, listener)
        as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult)
    LaunchedEffect(config, block = TaskSuccessCoroutine(config, required, null) as suspend CoroutineScope.() -> Unit)
    DisposableEffect(config) {
        val registration = config.addOnConfigUpdateListener(TaskCallbacks(config, required, required))
        onDispose { registration.remove() }
    }
}
