// Stand-in for Cloud Firestore: collections, documents and queries over the documents that
// backend.Store holds in memory, watched by snapshot listeners, which fire on every change to
// what they read.
package com.google.firebase.firestore

import backend.Store
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

open class Query internal constructor(
    internal val collectionPath: String,
    private val filters: List<Filter>,
    private val orders: List<Pair<FieldPath, Direction>> = emptyList(),
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun where(filter: Filter): Query = Query(collectionPath, filters + filter, orders)

    fun orderBy(field: String, direction: Direction): Query =
        Query(collectionPath, filters, orders + (FieldPath.fromDotSeparated(field) to direction))

    fun whereEqualTo(field: String, value: Any?): Query = where(Filter.equalTo(field, value))

    fun whereArrayContains(field: String, value: Any): Query = where(Filter.arrayContains(field, value))

    /**
     * The store has no pending writes or cache, so there are no metadata-only changes and
     * [metadataChanges] changes nothing.
     */
    fun addSnapshotListener(
        executor: Executor,
        metadataChanges: MetadataChanges,
        listener: EventListener<QuerySnapshot>,
    ): ListenerRegistration = listen(collectionPath, executor, ::read) { listener.onEvent(snapshot(it), null) }

    /** The matching documents in query order, ties by document id, as (id, data) pairs. */
    private fun read(): List<Pair<String, Map<String, Any?>>> =
        Store.documents(collectionPath).entries
            .filter { (id, data) -> filters.all { it.matches(id, data) } }
            // A document without a field that the query orders by is left out.
            .filter { (id, data) -> orders.all { (path, _) -> path.valueIn(id, data) !== Missing } }
            .map { it.key to it.value }
            .sortedWith { a, b ->
                for ((path, direction) in orders) {
                    val result = compareFirestoreValues(path.valueIn(a.first, a.second), path.valueIn(b.first, b.second))
                    if (result != 0) return@sortedWith if (direction == Direction.ASCENDING) result else -result
                }
                a.first.compareTo(b.first)
            }

    private fun snapshot(rows: List<Pair<String, Map<String, Any?>>>) = QuerySnapshot(
        rows.map { (id, data) -> DocumentSnapshot(DocumentReference(collectionPath, id), data) }
    )
}

class CollectionReference internal constructor(collectionPath: String) : Query(collectionPath, emptyList()) {
    fun document(documentPath: String): DocumentReference = DocumentReference(collectionPath, documentPath)
}

class DocumentReference internal constructor(private val collectionPath: String, val id: String) {
    val path: String get() = "$collectionPath/$id"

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
