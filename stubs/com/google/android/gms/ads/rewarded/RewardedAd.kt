// Stand-in for Google Mobile Ads' RewardedAd, RewardedAdLoadCallback and RewardItem: a load fills on the main
// looper; show() completes at once and grants the ad's reward item (one "reward") on the main looper, once per ad.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.loadAd

interface RewardItem {
    val type: String
    val amount: Int
}

/** The reward a stand-in ad unit pays. */
internal class StandInRewardItem(override val type: String = "reward", override val amount: Int = 1) : RewardItem

/** A full-screen ad whose show() grants one "reward" on the main looper, once per ad. */
abstract class RewardingAd internal constructor() {
    private var isShown = false

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        if (isShown) return
        isShown = true
        MobileAds.post { listener.onUserEarnedReward(StandInRewardItem()) }
    }
}

class RewardedAd private constructor() : RewardingAd() {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            loadAd(adUnitId, callback) { RewardedAd() }
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
