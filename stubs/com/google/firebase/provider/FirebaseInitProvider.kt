// Stand-in for Firebase's start-up provider, which the Firebase libraries' manifests add to the
// app's: it runs before Application.onCreate and starts Cloud Messaging, which hands a new
// installation its push token.
package com.google.firebase.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        FirebaseMessaging.getInstance().start(context!!)
        return false
    }

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
