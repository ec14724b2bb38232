// Stand-in for Cloud Firestore's FieldPath and Filter, with the value order and equality that
// Firestore queries use.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

class FieldPath private constructor(internal val segments: List<String>) {
    internal val isDocumentId: Boolean get() = this === DOCUMENT_ID

    /** The value at this path in a document, or [Missing] when the document has none. */
    internal fun valueIn(id: String, data: Map<String, Any?>): Any? {
        if (isDocumentId) return id
        var value: Any? = data
        for (segment in segments) {
            val map = value as? Map<*, *> ?: return Missing
            if (!map.containsKey(segment)) return Missing
            value = map[segment]
        }
        return value
    }

    override fun equals(other: Any?): Boolean = other is FieldPath && other.segments == segments

    override fun hashCode(): Int = segments.hashCode()

    override fun toString(): String = segments.joinToString(".")

    companion object {
        private val DOCUMENT_ID = FieldPath(listOf("__name__"))

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID

        internal fun fromDotSeparated(path: String): FieldPath =
            if (path == "__name__") DOCUMENT_ID else FieldPath(path.split('.'))
    }
}

/** A test on documents that a query keeps. */
class Filter internal constructor(internal val matches: (String, Map<String, Any?>) -> Boolean) {
    enum class Operator { EQUAL, GREATER_THAN_OR_EQUAL, LESS_THAN_OR_EQUAL, ARRAY_CONTAINS, IN }

    internal constructor(field: FieldPath, operator: Operator, value: Any?) : this({ id, data ->
        val actual = field.valueIn(id, data)
        actual !== Missing && when (operator) {
            Operator.EQUAL -> valuesEqual(actual, value)
            Operator.GREATER_THAN_OR_EQUAL ->
                actual != null && typeRank(actual) == typeRank(value) && compareFirestoreValues(actual, value) >= 0
            Operator.LESS_THAN_OR_EQUAL ->
                actual != null && typeRank(actual) == typeRank(value) && compareFirestoreValues(actual, value) <= 0
            Operator.ARRAY_CONTAINS -> actual is List<*> && actual.any { valuesEqual(it, value) }
            // The value list is not checked here: an empty list simply matches no document,
            // whereas Firestore rejects an empty list for an 'in' filter.
            Operator.IN -> (value as List<*>).any { valuesEqual(actual, it) }
        }
    })

    companion object {
        @JvmStatic
        fun equalTo(field: String, value: Any?): Filter =
            Filter(FieldPath.fromDotSeparated(field), Operator.EQUAL, value)

        @JvmStatic
        fun greaterThanOrEqualTo(field: String, value: Any?): Filter =
            Filter(FieldPath.fromDotSeparated(field), Operator.GREATER_THAN_OR_EQUAL, value)

        @JvmStatic
        fun lessThanOrEqualTo(field: String, value: Any?): Filter =
            Filter(FieldPath.fromDotSeparated(field), Operator.LESS_THAN_OR_EQUAL, value)

        @JvmStatic
        fun arrayContains(field: String, value: Any?): Filter =
            Filter(FieldPath.fromDotSeparated(field), Operator.ARRAY_CONTAINS, value)


        @JvmStatic
        fun inArray(field: FieldPath, values: List<Any?>): Filter = Filter(field, Operator.IN, values)

        @JvmStatic
        fun or(vararg filters: Filter): Filter = Filter { id, data -> filters.any { it.matches(id, data) } }

        @JvmStatic
        fun and(vararg filters: Filter): Filter = Filter { id, data -> filters.all { it.matches(id, data) } }

    }
}

/** Marks a field that a document does not have. */
internal object Missing

/** Firestore orders values of different types by type first. */
internal fun typeRank(value: Any?): Int = when (value) {
    // Rank 7 is unused: GeoPoint, which Firestore orders between references and arrays, falls into
    // the last rank here together with any other type.
    null -> 0
    is Boolean -> 1
    is Number -> 2
    is Timestamp -> 3
    is String -> 4
    is ByteArray -> 5
    is DocumentReference -> 6
    is List<*> -> 8
    is Map<*, *> -> 9
    else -> 10
}

internal fun valuesEqual(a: Any?, b: Any?): Boolean =
    typeRank(a) == typeRank(b) && compareFirestoreValues(a, b) == 0

internal fun compareFirestoreValues(a: Any?, b: Any?): Int {
    val rank = typeRank(a).compareTo(typeRank(b))
    if (rank != 0) return rank
    return when (a) {
        null -> 0
        is Boolean -> a.compareTo(b as Boolean)
        is Number -> {
            b as Number
            // Double.compareTo puts NaN above every other number, so NaN sorts last among numbers
            // here, whereas Firestore orders NaN before all other numbers.
            if ((a is Long || a is Int) && (b is Long || b is Int)) a.toLong().compareTo(b.toLong())
            else a.toDouble().compareTo(b.toDouble())
        }
        is Timestamp -> a.compareTo(b as Timestamp)
        is String -> a.compareTo(b as String)
        is ByteArray -> compareLists(a.map { it.toInt() and 0xff }, (b as ByteArray).map { it.toInt() and 0xff })
        is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
        is List<*> -> compareLists(a, b as List<*>)
        is Map<*, *> -> compareLists(
            a.entries.sortedBy { it.key.toString() }.flatMap { listOf(it.key.toString(), it.value) },
            (b as Map<*, *>).entries.sortedBy { it.key.toString() }.flatMap { listOf(it.key.toString(), it.value) }
        )
        else -> a.toString().compareTo(b.toString())
    }
}

private fun compareLists(a: List<*>, b: List<*>): Int {
    for (i in 0 until minOf(a.size, b.size)) {
        val result = compareFirestoreValues(a[i], b[i])
        if (result != 0) return result
    }
    return a.size.compareTo(b.size)
}
