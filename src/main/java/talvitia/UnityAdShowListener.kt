/*
 * Reacts to the end of a Unity Ads show, and both end callbacks clear loadingState. A COMPLETED
 * show adds a reward of 50 under the type "ratio" and runs onSuccess, while any other completion
 * state runs onFailure. A show failure also sets failedState to true before onFailure runs.
 */
package talvitia

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityAdShowListener(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
    private val activity: Activity
) : IUnityAdsShowListener {

    /**
     * Start and click events are ignored; only completion and failure change state.
     */
    override fun onUnityAdsShowStart(placementId: String?) {
    }

    override fun onUnityAdsShowClick(placementId: String?) {
    }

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
