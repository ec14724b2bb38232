// Stand-in for Unity Ads (com.unity3d.ads): UnityAds (initialize, load, show and the result enums) and its
// initialization, load and show listeners, the members the app calls. No network: after initialize a placement
// loads, and a loaded placement shows to completion once; results arrive on the main looper.
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UnityAds {
    enum class UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    enum class UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    enum class UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }

    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    @Volatile
    private var initialized = false

    private val loaded = mutableSetOf<String>()

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    @JvmStatic
    fun initialize(context: Context, gameId: String, testMode: Boolean, listener: IUnityAdsInitializationListener?) {
        post {
            if (gameId.isBlank()) {
                listener?.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id is empty")
            } else {
                // context and testMode are not used here, whereas Unity Ads serves test ads when
                // testMode is true.
                initialized = true
                listener?.onInitializationComplete()
            }
        }
    }

    @JvmStatic
    fun load(placementId: String, listener: IUnityAdsLoadListener) {
        post {
            if (!initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized")
            } else {
                synchronized(loaded) { loaded.add(placementId) }
                listener.onUnityAdsAdLoaded(placementId)
            }
        }
    }

    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: IUnityAdsShowListener) {
        post {
            val ready = synchronized(loaded) { loaded.remove(placementId) }
            when {
                !initialized -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized")
                !ready -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement $placementId is not loaded")
                else -> {
                    // No ad is put on screen, and onUnityAdsShowClick is never called. The show
                    // ends at once as COMPLETED, whereas Unity Ads plays the ad and reports
                    // SKIPPED when the user skips it.
                    listener.onUnityAdsShowStart(placementId)
                    listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED)
                }
            }
        }
    }
}

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()

    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?)
}

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String?)

    fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?)

    fun onUnityAdsShowStart(placementId: String?)

    fun onUnityAdsShowClick(placementId: String?)

    fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState)
}
