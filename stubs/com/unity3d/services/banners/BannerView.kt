// Stand-in for Unity Ads banners (com.unity3d.services.banners): BannerView and UnityBannerSize, the members the
// app calls. No network: the banner is an empty view of the requested size (in dp).
package com.unity3d.services.banners

import android.app.Activity
import android.widget.FrameLayout

class UnityBannerSize(val width: Int, val height: Int)

class BannerView(activity: Activity, val placementId: String, val size: UnityBannerSize) : FrameLayout(activity) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((size.width * density).toInt(), widthMeasureSpec),
            resolveSize((size.height * density).toInt(), heightMeasureSpec)
        )
    }

    /** Nothing to fetch: the banner stays empty. */
    fun load() {
    }

    fun destroy() {
        removeAllViews()
    }
}
