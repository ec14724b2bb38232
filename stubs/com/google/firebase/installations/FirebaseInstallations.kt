// Stand-in for Firebase Installations: the installation id, made once and kept in the app's
// SharedPreferences.
package com.google.firebase.installations

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstallations private constructor() {
    val id: Task<String>
        get() {
            val preferences = FirebaseApp.getInstance().applicationContext
                .getSharedPreferences("com.google.firebase.installations", Context.MODE_PRIVATE)
            // The id is 22 hex characters cut from a random UUID, whereas a real installation id
            // is 22 URL-safe base64 characters.
            val id = synchronized(this) {
                preferences.getString("id", null)
                    ?: UUID.randomUUID().toString().replace("-", "").take(22)
                        .also { preferences.edit().putString("id", it).commit() }
            }
            return Tasks.forResult(id)
        }

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
