// Stand-in for Google Mobile Ads' RewardedInterstitialAd and RewardedInterstitialAdLoadCallback: a load fills on
// the main looper; show() completes at once and grants the ad's reward item on the main looper, once per ad.
package com.google.android.gms.ads.rewardedinterstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.loadAd
import com.google.android.gms.ads.rewarded.RewardingAd

class RewardedInterstitialAd private constructor() : RewardingAd() {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedInterstitialAdLoadCallback) {
            loadAd(adUnitId, callback) { RewardedInterstitialAd() }
        }
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
