// Stand-in for Firebase Analytics: the events the app logs are kept in AnalyticsLog, where a test
// can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {
    /** logEvent, under the name and argument order the app's Java code uses. */
    fun a(params: Bundle?, name: String) = logEvent(name, params)

    fun logEvent(name: String, params: Bundle?) {
        AnalyticsLog.events.add(
            AnalyticsLog.Event(name, params?.keySet()?.associateWith { params.get(it) } ?: emptyMap())
        )
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

/** What the app has sent to analytics. */
object AnalyticsLog {
    class Event(val name: String, val params: Map<String, Any?>) {
        override fun toString() = "Event($name, $params)"
    }

    val events: MutableList<Event> = CopyOnWriteArrayList()

    fun clear() {
        events.clear()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().applicationContext)
