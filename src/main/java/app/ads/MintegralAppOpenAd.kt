package app.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler
import app.browser.service.TaskWrapper

class MintegralAppOpenAd(
    configuration: MediationAppOpenAdConfiguration,
    adLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback?>
) : BaseAppOpenAd<TaskWrapper?>(configuration, adLoadCallback) {
    var bidToken: String? = null

    /**
     * Shows the splash ad in a container added to the activity's content view.
     */
    override fun showAd(context: Context?) {
        // Does nothing until a loaded wrapper exists.
        if (wrapper != null) {
            val splashContainer = RelativeLayout(activity)
            val contentParent =
                activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            val splashAdWrapper = wrapper!!
            // bidToken must be set before showing. A null value throws here, before the handler is
            // checked and before the container is attached.
            val token = bidToken!!
            // Any other non-null ad type in the wrapper throws on this cast.
            val mintegralSplashAd = splashAdWrapper.mintegralAd as MBSplashHandler?
            if (mintegralSplashAd != null) {
                // The container is attached to the content view so the splash is shown inside it.
                contentParent.addView(splashContainer)
                mintegralSplashAd.show(splashContainer, token)
            }
        }
    }

}
