/*
 * Tracks one app-open ad load: the loading flag turns true as soon as the callback is built and
 * false on either outcome. A loaded ad is shown at once over activity, while a failed load clears
 * flagState instead.
 */
package talvitia

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    private val loadingState: MutableState<Boolean>,
    private val activity: Activity,
    private val flagState: MutableState<Boolean>
) : AppOpenAd.AppOpenAdLoadCallback() {

    init {
        loadingState.value = true
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        loadingState.value = false
        ad.show(activity)
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        loadingState.value = false
        flagState.value = false
    }
}
