// Stand-in for Firebase's FirebaseApp: the default app, over the running Application.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

class FirebaseApp private constructor() {
    /** The running application (the real one is set up from the manifest before onCreate). */
    val applicationContext: Context
        get() = ActivityThread.currentApplication() ?: error("FirebaseApp: no running application")

    companion object {
        private val instance = FirebaseApp()

        @JvmStatic
        fun getInstance(): FirebaseApp = instance
    }
}
