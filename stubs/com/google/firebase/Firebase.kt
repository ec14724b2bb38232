// Stand-in for Firebase's Kotlin entry point object (com.google.firebase.Firebase): the
// per-product extensions (Firebase.firestore, Firebase.auth, Firebase.analytics) hang on it.
package com.google.firebase

object Firebase
