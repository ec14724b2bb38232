/*
 * Handles one rewarded-ad load from AdLoadAction's default kind, with the caller's failedState
 * acting as loadingState. It mirrors RewardedInterstitialLoadCallback except for the ad type and
 * the kind 0 given to RewardEarnedListener.
 */
package talvitia

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val loadingState: MutableState<Boolean>,
    private val activity: Activity,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : RewardedAdLoadCallback() {

    init {
        loadingState.value = true
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        loadingState.value = false
        val code = loadError.code
        // No-fill errors (3 and 9) are passed on as success without a message
        if (code == 3 || code == 9) {
            onSuccess.invoke()
        } else {
            Toast.makeText(activity, loadError.message, Toast.LENGTH_SHORT).show()
            onFailure.invoke()
        }
    }

    /**
     * Success is reported only when the reward is earned, through the listener; if the user leaves
     * before that, neither callback runs.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        loadingState.value = false
        ad.show(activity, RewardEarnedListener(activity, onSuccess, 0))
    }
}
