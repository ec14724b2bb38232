/*
 * Loads and shows one full-screen ad when invoked with two no-argument callbacks, choosing the
 * format from kind: 0 is interstitial, 1 is rewarded interstitial, and any other value is
 * rewarded. Consent read from consentState gates every request. adEnabled then chooses between
 * Google Mobile Ads, with ad unit IDs from string resources, and Unity Ads placements. The flag
 * passed in as failedState becomes the loading flag of the Google load callbacks, which set it
 * true when they are built and false once loading ends. Every call returns Unit, and a call made
 * without consent only shows a toast.
 */
package talvitia

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.MutableState
import codes.stable.apps.messenger.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.unity3d.ads.UnityAds

/**
 * The three MutableState fields are shared with the composable that builds these actions, so
 * writes made by the callbacks are seen there and by the other actions built from the same states.
 */
class AdLoadAction(
    private val activity: Activity,
    private val consentState: MutableState<Boolean>,
    private val adEnabled: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
    private val kind: Int
) : (Any?, Any?) -> Any {
    override fun invoke(o: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                // Both arguments must be no-argument functions, or these casts throw before any ad
                // work starts.
                val onSuccess = o as () -> Unit
                val onFailure = o2 as () -> Unit
                if (isAdsAllowed(consentState)) {
                    if (adEnabled.value) {
                        InterstitialAd.load(
                            activity,
                            activity.getString(R.string.inter_id),
                            AdRequest.Builder().build(),
                            InterstitialLoadCallback(failedState, activity, onSuccess, onFailure)
                        )
                    } else {
                        // With adEnabled false the Unity placement is loaded instead, and its
                        // listener also receives adEnabled itself.
                        UnityAds.load(
                            "Interstitial_Android",
                            UnityAdLoadShowListener(onSuccess, onFailure, failedState, adEnabled, activity)
                        )
                    }
                } else {
                    // Without consent neither onSuccess nor onFailure runs, so a caller waiting on
                    // them never sees a completion.
                    Toast.makeText(activity, R.string.ads_not_allowed, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            1 -> {
                val onSuccess = o as () -> Unit
                val onFailure = o2 as () -> Unit
                if (isAdsAllowed(consentState)) {
                    if (adEnabled.value) {
                        RewardedInterstitialAd.load(
                            activity,
                            activity.getString(R.string.rewarded_inter_id),
                            AdRequest.Builder().build(),
                            RewardedInterstitialLoadCallback(failedState, activity, onSuccess, onFailure)
                        )
                    } else {
                        // Kind 1 and the default kind load the same Unity placement name but pass
                        // it different listener classes.
                        UnityAds.load(
                            "Rewarded_Android",
                            UnityAdLoadAndShowAltListener(onSuccess, onFailure, failedState, adEnabled, activity)
                        )
                    }
                } else {
                    Toast.makeText(activity, R.string.ads_not_allowed, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            else -> {
                val onSuccess = o as () -> Unit
                val onFailure = o2 as () -> Unit
                if (isAdsAllowed(consentState)) {
                    if (adEnabled.value) {
                        RewardedAd.load(
                            activity,
                            activity.getString(R.string.rewarded_id),
                            AdRequest.Builder().build(),
                            RewardedLoadCallback(failedState, activity, onSuccess, onFailure)
                        )
                    } else {
                        UnityAds.load(
                            "Rewarded_Android",
                            UnityAdLoadAndShowListener(onSuccess, onFailure, failedState, adEnabled, activity)
                        )
                    }
                } else {
                    Toast.makeText(activity, R.string.ads_not_allowed, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
    }
}
