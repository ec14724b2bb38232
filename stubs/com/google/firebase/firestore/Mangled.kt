// Stand-in for Cloud Firestore classes under the short names that the app's code uses:
// c_2 = @DocumentId, j_2.c / k_2.c = FieldPath.documentId(), o_2 / p_2 = a field filter,
// A_2 = MetadataChanges, E_2 = CollectionReference.
package com.google.firebase.firestore

typealias c_2 = DocumentId

object j_2 {
    @JvmField
    val c: FieldPath = FieldPath.documentId()
}

object k_2 {
    @JvmField
    val c: FieldPath = FieldPath.documentId()
}

class p_2(field: FieldPath, operator: Filter.Operator, value: Any?) : Filter(field, operator, value)

typealias o_2 = p_2

object A_2 {
    @JvmField
    val EXCLUDE: MetadataChanges = MetadataChanges.EXCLUDE
}

class E_2 internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    CollectionReference(firestore, collectionPath)
