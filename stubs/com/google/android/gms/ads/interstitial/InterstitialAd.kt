// Stand-in for Google Mobile Ads' InterstitialAd and InterstitialAdLoadCallback: a load fills on the main looper;
// show() completes at once (no ad screen).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.loadAd

class InterstitialAd private constructor(private val adUnitId: String) {
    /** No ad screen here: the show is over as soon as it starts. */
    fun show(activity: Activity) {
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) {
            loadAd(adUnitId, callback) { InterstitialAd(adUnitId) }
        }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
