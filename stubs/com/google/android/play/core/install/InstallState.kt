// Stand-in for Play's install state types (com.google.android.play.core.install), the members the app calls.
package com.google.android.play.core.install

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}

class InstallState(private val status: Int) {
    fun installStatus(): Int = status
}
