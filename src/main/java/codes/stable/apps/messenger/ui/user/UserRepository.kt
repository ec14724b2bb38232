package codes.stable.apps.messenger.ui.user

import android.app.ActivityManager
import android.content.Context
import codes.stable.apps.messenger.app.Http
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.snapshots
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.HttpEngine

class UserRepository(
    context: Context,
    val client: HttpEngine
) {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * The signed-in user's document: null while there is none (not signed up yet), then the User
     * on every change.
     */
    val userFlow: Flow<User?> = flow {
        val uid = Firebase.auth.currentUser?.uid
        if (uid == null) emit(null) else emitAll(observeUser(uid).map { it.data })
    }

    /**
     * Sets the signed-in user's name, photo and bio (null ones stay as they are), then calls
     * [callback].
     */
    suspend fun updateUser(name: String?, photo: String?, bio: String?, callback: () -> Unit) {
        val params = mutableMapOf<String, Any>()
        name?.let { params["name"] = it }
        photo?.let { params["photo"] = it }
        bio?.let { params["bio"] = it }
        client.post("/messenger/users/profile") {
            contentType(ContentType.Application.Json)
            setBody(params)
        }
        callback()
    }

    /**
     * Metadata-only changes, such as pending-write or cache flags, emit nothing. A missing
     * document maps to Success(null). Any error ends the flow silently with no emission.
     */
    companion object {
        // Observes the user document with the given id
        @JvmStatic
        fun observeUser(id: String) =
            Firebase.firestore.collection("users").document(id)
                .snapshots(MetadataChanges.EXCLUDE)
                .map { it.toObject(User::class.java) }
                .flowOn(Dispatchers.IO)
                .map { Http.Success(it) }
                .catch { }
    }
}
