// Stand-in for Google Mobile Ads' RewardedInterstitialAd and RewardedInterstitialAdLoadCallback: a load fills on
// the main looper; show() completes at once and grants the ad's reward item on the main looper, once per ad.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.loadAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.StandInRewardItem

class RewardedInterstitialAd private constructor(private val adUnitId: String) {
    val rewardItem: RewardItem = StandInRewardItem()

    private var isShown = false

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        if (isShown) return
        isShown = true
        MobileAds.post { listener.onUserEarnedReward(rewardItem) }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedInterstitialAdLoadCallback) {
            loadAd(adUnitId, callback) { RewardedInterstitialAd(adUnitId) }
        }
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
