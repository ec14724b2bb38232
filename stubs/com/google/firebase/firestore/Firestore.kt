// Stand-in for Cloud Firestore's Kotlin extensions: Firebase.firestore and snapshots() as Flows.
package com.google.firebase.firestore

import com.google.firebase.Firebase
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

/**
 * Snapshots reach the flow on the thread that made the change, whereas Firestore's own snapshots()
 * delivers them through a background executor.
 */
private val direct = Executor { it.run() }

fun DocumentReference.snapshots(metadataChanges: MetadataChanges = MetadataChanges.EXCLUDE): Flow<DocumentSnapshot> =
    callbackFlow {
        val registration = addSnapshotListener(direct, metadataChanges) { snapshot, _ ->
            if (snapshot != null) trySendBlocking(snapshot)
        }
        awaitClose { registration.remove() }
    }

fun Query.snapshots(metadataChanges: MetadataChanges = MetadataChanges.EXCLUDE): Flow<QuerySnapshot> =
    callbackFlow {
        val registration = addSnapshotListener(direct, metadataChanges) { snapshot, _ ->
            if (snapshot != null) trySendBlocking(snapshot)
        }
        awaitClose { registration.remove() }
    }
