/*
 * The untyped slots first and second are cast differently in each branch, so each caseIndex must
 * be created with its matching pair or invoke fails with ClassCastException. Branches 0, 4 and 8
 * return effect result objects, and the rest return Unit.
 */
package app.ui

import androidx.compose.runtime.MutableState
import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.contacts.ActivityStopResult
import app.effects.NoOpPauseResult
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Several one-argument lambdas merged into one class; caseIndex picks the body that runs.
class MultiLambda(val caseIndex: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only 0, 1, 3, 4, 6 and 8 have their own bodies; any other caseIndex, such as 2, 5 or 7,
        // runs the else chain.
        when (caseIndex) {
            0 -> {
                val scope = p1 as LifecycleStartStopEffectScope
                val manager = first as AppUpdateManager
                val listener = second as InstallStateUpdatedListener
                manager.registerListener(listener)
                // The returned CompleteUpdateTask holds the same manager and listener that were just
                // registered.
                return CompleteUpdateTask(scope, manager, listener)
            }
            1 -> {
                val config = first as FirebaseRemoteConfig
                val state = second as MutableState<Boolean>
                // Example: a remote version_code of 749 sets the state to true, while 748 or lower
                // sets it to false.
                state.value = config.getLong("version_code") > 748L
                return Unit
            }
            3 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
                return Unit
            }
            4 -> {
                val scope = p1 as LifecycleResumePauseEffectScope
                val activity = first as Activity
                val editor = app.nav.MainScaffold.preferences(activity).edit()
                editor.putString("channel", second as String?)
                // The channel string, null included, is saved with apply before the
                // ActivityStopResult is returned.
                editor.apply()
                return ActivityStopResult(scope, activity)
            }
            6 -> {
                val keyboardController = first as input.SoftKeyboard?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                (second as Function0<*>).invoke()
                return Unit
            }
            8 -> {
                // Each call writes the current notification setting into the state.
                val enabled = (second as NotificationManagerCompat).areNotificationsEnabled()
                (first as MutableState<Boolean?>).value = enabled
                return NoOpPauseResult()
            }
            else -> {
                // previous is optional and runs first, then second runs with the same p1.
                val previous = first as Function1<Any?, *>?
                previous?.invoke(p1)
                (second as Function1<Any?, *>).invoke(p1)
                return Unit
            }
        }
    }
}
