package codes.stable.apps.messenger.ui.user

import android.app.ActivityManager
import android.content.Context
import codes.stable.apps.messenger.app.Http
import com.google.firebase.Firebase
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.HttpEngine

class UserRepository(
    context: Context,
    val client: HttpEngine
) {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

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
