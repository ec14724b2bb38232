package talvitia

import android.app.Activity
import androidx.compose.runtime.MutableState

/** Unity rewarded interstitial: shows the placement as soon as it has loaded; UnityRewardShowListener reports the outcome. */
class UnityAdLoadAndShowAltListener(
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    loadingState: MutableState<Boolean>,
    failedState: MutableState<Boolean>,
    activity: Activity,
) : UnityAdLoadShowListener(onSuccess, onFailure, loadingState, failedState, activity, rewarded = true)
