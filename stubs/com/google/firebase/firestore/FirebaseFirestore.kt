// Stand-in for Cloud Firestore: collections, documents and queries over the documents that
// backend.Store holds in memory, read once (get) or watched (snapshot listeners, which fire on
// every change to what they read).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import backend.Store
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = E_2(this, collectionPath)

    /** collection, under the name the app's Java code uses. */
    fun a(collectionPath: String): E_2 = E_2(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter>,
    private val orders: List<Pair<FieldPath, Direction>>,
    private val limit: Long?,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun where(filter: Filter): Query = Query(firestore, collectionPath, filters + filter, orders, limit)

    /** where, under the name the app's Java code uses. */
    fun g(filter: Filter): Query = where(filter)

    fun whereEqualTo(field: String, value: Any?): Query = where(Filter.equalTo(field, value))

    fun whereEqualTo(fieldPath: FieldPath, value: Any?): Query = where(Filter.equalTo(fieldPath, value))

    fun whereIn(field: String, values: List<Any?>): Query = where(Filter.inArray(field, values))

    fun whereIn(fieldPath: FieldPath, values: List<Any?>): Query = where(Filter.inArray(fieldPath, values))

    fun whereArrayContains(field: String, value: Any): Query = where(Filter.arrayContains(field, value))

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query =
        where(Filter.greaterThanOrEqualTo(field, value))

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        orderBy(FieldPath.fromDotSeparated(field), direction)

    @JvmOverloads
    fun orderBy(fieldPath: FieldPath, direction: Direction = Direction.ASCENDING): Query =
        Query(firestore, collectionPath, filters, orders + (fieldPath to direction), limit)

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, orders, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot(read()))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        addSnapshotListener(mainThread, MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        addSnapshotListener(mainThread, metadataChanges, listener)

    fun addSnapshotListener(executor: Executor, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        addSnapshotListener(executor, MetadataChanges.EXCLUDE, listener)

    /**
     * The store has no pending writes or cache, so there are no metadata-only changes and
     * [metadataChanges] changes nothing.
     */
    fun addSnapshotListener(
        executor: Executor,
        metadataChanges: MetadataChanges,
        listener: EventListener<QuerySnapshot>,
    ): ListenerRegistration = listen(collectionPath, executor, ::read) { listener.onEvent(snapshot(it), null) }

    /** The matching documents in query order, as (id, data) pairs. */
    private fun read(): List<Pair<String, Map<String, Any?>>> {
        var rows = Store.documents(collectionPath).entries
            .filter { (id, data) -> filters.all { it.matches(id, data) } }
            // A document without a field that the query orders by is left out.
            .filter { (id, data) -> orders.all { (path, _) -> path.valueIn(id, data) !== Missing } }
            .map { it.key to it.value }
        val lastDirection = orders.lastOrNull()?.second ?: Direction.ASCENDING
        rows = rows.sortedWith { a, b ->
            for ((path, direction) in orders) {
                val result = compareFirestoreValues(path.valueIn(a.first, a.second), path.valueIn(b.first, b.second))
                if (result != 0) return@sortedWith if (direction == Direction.ASCENDING) result else -result
            }
            // Ties go by document id, in the direction of the last order.
            val byId = a.first.compareTo(b.first)
            if (lastDirection == Direction.ASCENDING) byId else -byId
        }
        return limit?.let { rows.take(it.toInt()) } ?: rows
    }

    private fun snapshot(rows: List<Pair<String, Map<String, Any?>>>) = QuerySnapshot(
        this,
        rows.map { (id, data) -> DocumentSnapshot(DocumentReference(firestore, collectionPath, id), data) }
    )
}

open class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList(), emptyList(), null) {
    val id: String get() = collectionPath
    val path: String get() = collectionPath

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, collectionPath, documentPath)

    /** A reference to a new document with a random id. */
    fun document(): DocumentReference = DocumentReference(firestore, collectionPath, Store.newId())
}

class DocumentReference internal constructor(
    val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    val path: String get() = "$collectionPath/$id"
    val parent: CollectionReference get() = E_2(firestore, collectionPath)

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, read().data))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        addSnapshotListener(mainThread, MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        addSnapshotListener(mainThread, metadataChanges, listener)

    fun addSnapshotListener(executor: Executor, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        addSnapshotListener(executor, MetadataChanges.EXCLUDE, listener)

    /** As for queries, [metadataChanges] changes nothing here. */
    fun addSnapshotListener(
        executor: Executor,
        metadataChanges: MetadataChanges,
        listener: EventListener<DocumentSnapshot>,
    ): ListenerRegistration = listen(collectionPath, executor, ::read) { listener.onEvent(DocumentSnapshot(this, it.data), null) }

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path

    override fun hashCode(): Int = path.hashCode()

    private data class Read(val data: Map<String, Any?>?)

    private fun read() = Read(Store.get(collectionPath, id))
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

/** Listeners without an executor are called on the main thread, as Firestore does. */
private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

private fun <T : Any> listen(
    collectionPath: String,
    executor: Executor,
    read: () -> T,
    deliver: (T) -> Unit,
): ListenerRegistration {
    val active = AtomicBoolean(true)
    val stop = Store.watch(collectionPath, read) { value ->
        executor.execute { if (active.get()) deliver(value) }
    }
    return ListenerRegistration {
        active.set(false)
        stop()
    }
}
