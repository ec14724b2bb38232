// Stand-in for Google's User Messaging Platform (com.google.android.ump): UserMessagingPlatform, ConsentInformation,
// ConsentRequestParameters, ConsentForm and FormError, the members the app calls. No network and no form screen:
// an update finds consent required until it is given, the "form" is the user agreeing (unless a test has the user
// refuse), and the status is kept in the app's SharedPreferences like the SDK keeps it. Results arrive on the main
// looper.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    /** The stand-in user's answer to the form; a test sets it false to refuse. */
    @JvmStatic
    var agrees = true

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = StandInConsentInformation(context.applicationContext)

    /** Shows the form when consent is required; the stand-in user answers. Without an update first, nothing. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val info = getConsentInformation(activity) as StandInConsentInformation
        Handler(Looper.getMainLooper()).post {
            if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED && agrees) {
                info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
            }
            listener.onConsentFormDismissed(null)
        }
    }
}

interface ConsentInformation {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    fun canRequestAds(): Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    )
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)

private class StandInConsentInformation(context: Context) : ConsentInformation {
    private val prefs = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE)

    var consentStatus: Int
        get() = prefs.getInt("consent_status", ConsentInformation.ConsentStatus.UNKNOWN)
        set(value) {
            prefs.edit().putInt("consent_status", value).apply()
        }

    override fun canRequestAds(): Boolean =
        consentStatus == ConsentInformation.ConsentStatus.OBTAINED ||
            consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            if (consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                consentStatus = ConsentInformation.ConsentStatus.REQUIRED
            }
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }
}
