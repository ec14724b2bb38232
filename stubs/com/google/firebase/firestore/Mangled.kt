// Stand-in for Cloud Firestore's @DocumentId under the short name that the app's code uses.
package com.google.firebase.firestore

typealias c_2 = DocumentId
