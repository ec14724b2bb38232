/*
 * Handles the end of a Unity Ads show exactly as UnityAdShowListener does. Both end callbacks
 * clear loadingState, and a COMPLETED show adds 50 to the "ratio" reward before calling onSuccess.
 * Any other completion state calls onFailure, and a show failure sets failedState to true before
 * calling onFailure.
 */
package talvitia

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityRewardShowListener(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
    private val activity: Activity
) : IUnityAdsShowListener {

    override fun onUnityAdsShowStart(placementId: String?) {
    }

    override fun onUnityAdsShowClick(placementId: String?) {
    }

    /**
     * A skipped show counts as failure here, so the reward is added only for a show watched to the
     * end.
     */
    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        loadingState.value = false
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            val key = 50
            StringResources.addReward(activity, "ratio", key)
            onSuccess.invoke()
        } else {
            onFailure.invoke()
        }
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        loadingState.value = false
        failedState.value = true
        onFailure.invoke()
    }
}
