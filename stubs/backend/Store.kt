// Stand-in for the backend's database: the documents that Cloud Firestore would hold, kept in
// memory. The backend stand-in writes them; the app reads them through the Firestore stand-in
// (com.google.firebase.firestore), which watches them for changes.
package backend

import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Documents by collection and id. Each document is a map of plain values: String, Boolean, Long,
 * Double, com.google.firebase.Timestamp, List and Map. Stored maps are copies and are never
 * changed in place, so a reader may keep one.
 */
object Store {
    private val lock = Any()
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val watches = CopyOnWriteArrayList<Watch<*>>()

    // Watchers are told of changes on one thread, in the order the changes were made.
    private val events = Executors.newSingleThreadExecutor { task ->
        Thread(task, "store-events").apply { isDaemon = true }
    }
    private val random = SecureRandom()

    fun get(collection: String, id: String): Map<String, Any?>? =
        synchronized(lock) { collections[collection]?.get(id) }

    /** A copy of the collection's documents by id. */
    fun documents(collection: String): Map<String, Map<String, Any?>> =
        synchronized(lock) { LinkedHashMap(collections[collection] ?: emptyMap()) }

    fun set(collection: String, id: String, data: Map<String, Any?>) {
        synchronized(lock) {
            collections.getOrPut(collection) { LinkedHashMap() }[id] = copyOf(data)
        }
        changed(collection)
    }

    /** Changes a copy of an existing document and stores it; false when there is none. */
    fun update(collection: String, id: String, change: (MutableMap<String, Any?>) -> Unit): Boolean {
        synchronized(lock) {
            val documents = collections[collection] ?: return false
            val data = copyOf(documents[id] ?: return false)
            change(data)
            documents[id] = copyOf(data)
        }
        changed(collection)
        return true
    }

    fun delete(collection: String, id: String): Boolean {
        val removed = synchronized(lock) { collections[collection]?.remove(id) != null }
        if (removed) changed(collection)
        return removed
    }

    /** A new random document id of 20 letters and digits. */
    fun newId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return String(CharArray(20) { chars[random.nextInt(chars.length)] })
    }

    /** Removes every document. */
    fun clear() {
        val names = synchronized(lock) { collections.keys.toList().also { collections.clear() } }
        names.forEach { changed(it) }
    }

    /**
     * Calls [deliver] with what [read] gives now, and again whenever a change to [collection]
     * makes it give something different. The returned function stops it.
     */
    internal fun <T : Any> watch(collection: String, read: () -> T, deliver: (T) -> Unit): () -> Unit {
        val watch = Watch(collection, read, deliver)
        watches.add(watch)
        events.execute { watch.refresh() }
        return {
            watch.removed = true
            watches.remove(watch)
        }
    }

    private fun changed(collection: String) {
        events.execute {
            for (watch in watches) {
                if (watch.collection == collection) watch.refresh()
            }
        }
    }

    private class Watch<T : Any>(val collection: String, val read: () -> T, val deliver: (T) -> Unit) {
        @Volatile
        var removed = false
        private var last: T? = null

        fun refresh() {
            if (removed) return
            val now = read()
            if (now == last) return
            last = now
            deliver(now)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun copyOf(data: Map<String, Any?>): MutableMap<String, Any?> =
        copyValue(data) as MutableMap<String, Any?>

    private fun copyValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { copy ->
            value.forEach { (key, item) -> copy[key.toString()] = copyValue(item) }
        }
        is Collection<*> -> value.mapTo(ArrayList()) { copyValue(it) }
        is Array<*> -> value.mapTo(ArrayList()) { copyValue(it) }
        is Int -> value.toLong()
        is Short -> value.toLong()
        is Byte -> value.toLong()
        is Float -> value.toDouble()
        else -> value
    }
}
