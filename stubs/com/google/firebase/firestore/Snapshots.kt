// Stand-in for Cloud Firestore's snapshots and its mapping of documents onto the app's model
// classes (fields by name, nested objects, lists, Timestamp; @DocumentId gets the document id).
package com.google.firebase.firestore

import com.google.gson.Gson

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentId

class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val stored: Map<String, Any?>?,
) {
    val id: String get() = reference.id

    /** A copy of the document's fields, or null when the document does not exist. */
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>? get() = stored?.let { copyOf(it) as Map<String, Any?> }

    fun exists(): Boolean = stored != null

    fun get(field: String): Any? =
        stored?.let { FieldPath.fromDotSeparated(field).valueIn(id, it) }?.takeUnless { it === Missing }

    fun getString(field: String): String? = get(field) as String?

    fun <T> toObject(valueType: Class<T>): T? = stored?.let { toObject(id, it, valueType) }
}

class QuerySnapshot internal constructor(
    val query: Query,
    val documents: List<DocumentSnapshot>,
) : Iterable<DocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }

    override fun iterator(): Iterator<DocumentSnapshot> = documents.iterator()
}

private val gson = Gson()

private fun copyOf(value: Any?): Any? = when (value) {
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key.toString() to copyOf(it.value) }
    is List<*> -> value.map(::copyOf)
    else -> value
}

private fun <T> toObject(id: String, data: Map<String, Any?>, valueType: Class<T>): T {
    val value = gson.fromJson(gson.toJsonTree(data), valueType)
    var type: Class<*>? = valueType
    while (type != null && type != Any::class.java) {
        for (field in type.declaredFields) {
            if (field.isAnnotationPresent(DocumentId::class.java)) {
                field.isAccessible = true
                field.set(value, id)
            }
        }
        type = type.superclass
    }
    return value
}
