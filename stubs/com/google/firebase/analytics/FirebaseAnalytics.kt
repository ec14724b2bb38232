// Stand-in for Firebase Analytics: the events the app logs, the user id and user properties are
// kept in AnalyticsLog, where a test can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {
    /** The measurement client, under the names the app's Java code uses. */
    @JvmField
    val a = Client()

    class Client {
        /** setUserId. */
        fun zzd(id: String?) {
            AnalyticsLog.userId = id
        }

        /** setUserProperty. */
        fun zzb(name: String, value: String?) {
            if (value == null) AnalyticsLog.userProperties.remove(name) else AnalyticsLog.userProperties[name] = value
        }
    }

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

    @Volatile
    var userId: String? = null

    val userProperties: MutableMap<String, String> = ConcurrentHashMap()

    fun clear() {
        events.clear()
        userId = null
        userProperties.clear()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().applicationContext)

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
