// Stand-in for Play Core's dialog wrapper activity: Play would show its review dialog from the confirmation
// intent; here the dialog ends at once, as a user closing it would, and the result receiver is told.
package com.google.android.play.core.common

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

class PlayCoreDialogWrapperActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<ResultReceiver>("result_receiver")?.send(0, null)
        finish()
    }
}
