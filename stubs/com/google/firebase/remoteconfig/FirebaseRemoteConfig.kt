// Stand-in for Firebase Remote Config. The "server" is a map of values by key that a test sets with publish(); it
// starts with version_code, the app's own version code. fetchAndActivate and activate make the server's values
// active; a key without an active value answers the app's own default (set with setDefaultsAsync), else the type's
// static default (0, 0.0, false, ""). publish() tells the real-time listeners which keys changed.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, Any>()
    private val active = ConcurrentHashMap<String, Any>()
    private val server by lazy {
        val context = FirebaseApp.getInstance().applicationContext
        ConcurrentHashMap<String, Any>(mapOf("version_code" to context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode))
    }
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        this.defaults.putAll(defaults)
        return Tasks.forResult(null)
    }

    /** The fetch always reaches the stand-in server; true when that changed the active values. */
    fun fetchAndActivate(): Task<Boolean> = activate()

    fun activate(): Task<Boolean> {
        val changed = active != server
        active.clear()
        active.putAll(server)
        return Tasks.forResult(changed)
    }

    private fun value(key: String): Any? = active[key] ?: defaults[key]

    fun getString(key: String): String = value(key)?.toString() ?: ""

    fun getLong(key: String): Long = when (val value = value(key)) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull() ?: 0L
        else -> 0L
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners += listener
        return ConfigUpdateListenerRegistration { listeners -= listener }
    }

    /** Set by a test: the server now holds [values]; the real-time listeners hear which keys changed. */
    fun publish(values: Map<String, Any>) {
        server.putAll(values)
        listeners.forEach { it.onUpdate(ConfigUpdate(values.keys)) }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

class ConfigUpdate(val updatedKeys: Set<String>)

open class FirebaseRemoteConfigException(message: String) : Exception(message)

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
