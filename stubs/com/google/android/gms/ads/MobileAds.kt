// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): MobileAds, AdRequest, LoadAdError,
// AdLoadCallback and OnUserEarnedRewardListener, the members the app calls. No network: a load with an ad unit id
// fills unless a test turns filling off, and results arrive on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.rewarded.RewardItem

object MobileAds {
    /** Whether ad units fill; a test may turn it off, and every load then fails with no fill (code 3). */
    @JvmStatic
    var fill = true

    @JvmStatic
    fun initialize(context: Context) {
    }

    /** Runs a callback on the main looper, where the SDK delivers its load and show results. */
    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

/** Receives the outcome of one ad load: the ad, or the error. */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

/** Loads one ad: a blank ad unit id fails as an invalid request, any other fills (unless filling is off). */
internal fun <AdT> loadAd(adUnitId: String, callback: AdLoadCallback<AdT>, create: () -> AdT) {
    MobileAds.post {
        if (adUnitId.isBlank()) {
            callback.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id"))
        } else if (!MobileAds.fill) {
            callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
        } else {
            callback.onAdLoaded(create())
        }
    }
}
