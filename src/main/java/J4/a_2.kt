package J4

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object a_2 {
    /** Firebase.analytics. */
    @JvmStatic
    fun a(): FirebaseAnalytics = Firebase.analytics
}
