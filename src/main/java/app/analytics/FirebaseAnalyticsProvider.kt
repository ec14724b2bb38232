/*
 * Hands Java-side callers the Firebase Analytics instance through one static getter.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object FirebaseAnalyticsProvider {
    /** Firebase.analytics. */
    @JvmStatic
    fun get(): FirebaseAnalytics = Firebase.analytics
}
