/*
 * Handles one rewarded-interstitial load started by AdLoadAction kind 1, whose failedState serves
 * here as loadingState: it is true from construction and false once loading ends.
 */
package talvitia

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedInterstitialLoadCallback(
    private val loadingState: MutableState<Boolean>,
    private val activity: Activity,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : RewardedInterstitialAdLoadCallback() {

    init {
        loadingState.value = true
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        loadingState.value = false
        val code = loadError.code
        // No-fill errors (3 and 9) are passed on as success without a message
        if (code == 3 || code == 9) {
            // A no-fill result counts as success even though no reward is added.
            onSuccess.invoke()
        } else {
            Toast.makeText(activity, loadError.message, Toast.LENGTH_SHORT).show()
            onFailure.invoke()
        }
    }

    /**
     * onSuccess is not called here; it runs only through RewardEarnedListener when the reward is
     * earned, so an ad closed early calls neither onSuccess nor onFailure.
     */
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        loadingState.value = false
        ad.show(activity, RewardEarnedListener(activity, onSuccess, 1))
    }
}
