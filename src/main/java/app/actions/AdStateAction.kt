package app.actions

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.MutableState
import codes.stable.apps.messenger.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import talvitia.AppOpenLoadCallback
import talvitia.isAdsAllowed

/**
 * The app-open ad action (ConsentGate builds it with kind 1). Unity has no app-open format, so
 * only the Google SDK serves it; a failed load clears adEnabled, which moves the other ad
 * types over to Unity.
 */
class AdStateAction(
    private val activity: Activity,
    private val consentState: MutableState<Boolean>,
    private val adEnabled: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        if (isAdsAllowed(consentState)) {
            if (adEnabled.value) {
                AppOpenAd.load(
                    activity,
                    activity.getString(R.string.app_open_id),
                    AdRequest.Builder().build(),
                    AppOpenLoadCallback(loadingState, activity, adEnabled)
                )
            }
        } else {
            Toast.makeText(activity, R.string.ads_not_allowed, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
