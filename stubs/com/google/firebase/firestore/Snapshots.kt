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

    fun <T> toObject(valueType: Class<T>): T? = stored?.let { toObject(id, it, valueType) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }
}

private val gson = Gson()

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
