// Stand-in for Play's update types (com.google.android.play.core.install.model.AppUpdateType).
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}
