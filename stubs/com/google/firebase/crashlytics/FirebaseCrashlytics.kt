// Stand-in for Firebase Crashlytics: what the app reports goes to the log; its core (CrashlyticsCore) holds
// the user id that reports carry.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /** The core, under the name the app's Java code reads. */
    @JvmField
    val a = CrashlyticsCore()

    /** recordException, under the name the app's code uses. */
    fun a(throwable: Throwable) = recordException(throwable)

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded exception", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
