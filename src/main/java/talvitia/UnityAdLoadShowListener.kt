/*
 * Shows a Unity placement as soon as it loads, handing the callbacks, both states and the activity
 * to a show listener that reports the outcome. The rewarded flag picks the reward show listener
 * over the plain one. Building the listener sets loadingState to true, so it should be built when
 * the load starts. A failed load clears that flag and then calls onFailure.
 */
package talvitia

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

/**
 * Unity interstitial: shows the placement as soon as it has loaded; UnityAdShowListener reports
 * the outcome (UnityRewardShowListener for the rewarded placements).
 */
open class UnityAdLoadShowListener(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
    private val activity: Activity,
    private val rewarded: Boolean = false,
) : IUnityAdsLoadListener {

    init {
        loadingState.value = true
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        // A null placementId is shown as an empty id.
        UnityAds.show(
            activity,
            placementId.orEmpty(),
            if (rewarded) {
                UnityRewardShowListener(onSuccess, onFailure, loadingState, failedState, activity)
            } else {
                UnityAdShowListener(onSuccess, onFailure, loadingState, failedState, activity)
            }
        )
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        loadingState.value = false
        // Runs after the loading flag is cleared, so onFailure already sees it false.
        onFailure.invoke()
    }
}
