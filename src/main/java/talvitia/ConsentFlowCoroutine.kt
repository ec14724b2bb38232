package talvitia

import android.app.Activity
import androidx.compose.runtime.MutableState
import codes.stable.apps.messenger.R
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.ads.UnityAds
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Refreshes the consent status, shows the consent form if one is required, then publishes
 * canRequestAds() to consentState. A failed update keeps the consent stored earlier. Once ads
 * may be requested both ad SDKs are initialised.
 */
suspend fun ConsentFlowCoroutine(
    consentInfo: ConsentInformation,
    activity: Activity,
    consentState: MutableState<Boolean>
) {
    val params = ConsentRequestParameters.Builder().build()
    val updated = suspendCancellableCoroutine<Boolean> { cont ->
        consentInfo.requestConsentInfoUpdate(
            activity,
            params,
            { cont.resume(true) },
            { cont.resume(false) }
        )
    }
    if (updated) {
        suspendCancellableCoroutine<Unit> { cont ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { cont.resume(Unit) }
        }
    }
    consentState.value = consentInfo.canRequestAds()
    if (consentState.value) {
        MobileAds.initialize(activity)
        UnityAds.initialize(activity, activity.getString(R.string.unity_game_id), false, null)
    }
}
