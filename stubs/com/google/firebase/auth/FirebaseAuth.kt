// Stand-in for Firebase Auth: one anonymous user per installation. Its uid is made on first use
// and kept in the app's SharedPreferences, so the same user comes back on the next start. ID
// tokens come from backend.Tokens, where the backend stand-in maps them back to the uid.
package com.google.firebase.auth

import android.content.Context
import backend.Tokens
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FirebaseAuth private constructor() {
    private val users = ConcurrentHashMap<String, FirebaseUser>()

    /** The signed-in user: the installation's anonymous user. */
    val currentUser: FirebaseUser?
        get() {
            val preferences = FirebaseApp.getInstance().applicationContext
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val uid = synchronized(this) {
                preferences.getString(KEY_UID, null)
                    ?: UUID.randomUUID().toString().replace("-", "").also {
                        preferences.edit().putString(KEY_UID, it).commit()
                    }
            }
            return users.getOrPut(uid) { FirebaseUser(uid) }
        }

    companion object {
        private const val PREFERENCES = "com.google.firebase.auth"
        private const val KEY_UID = "uid"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String) {
    @Volatile
    private var token: String? = null

    /** The cached token, or a new one when there is none or [forceRefresh] is set. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val current = synchronized(this) {
            token.takeUnless { forceRefresh } ?: Tokens.issue(uid).also { token = it }
        }
        return Tasks.forResult(GetTokenResult(current))
    }
}

class GetTokenResult internal constructor(val token: String?)

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
