package app.contacts

import android.app.Activity
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/** On pause, the channel stored on resume (app.ui.MultiLambda case 4) is cleared, so its pushes notify again. */
class ActivityStopResult(private val scope: LifecycleResumePauseEffectScope, private val activity: Activity) :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        app.nav.MainScaffold.preferences(activity).edit().remove("channel").apply()
    }
}
