// Stand-in for the older KTX entry point object (com.google.firebase.ktx.Firebase) that
// Firebase.auth from com.google.firebase.auth.ktx hangs on.
package com.google.firebase.ktx

object Firebase
