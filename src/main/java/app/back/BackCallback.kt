/*
 * Runs an optional lambda on a platform back event; mode MODE_ACTION requires a non-null action,
 * and other modes skip a null one.
 */
package app.back

import android.window.OnBackInvokedCallback

class BackCallback(
    val action: (() -> Unit)?,
    val mode: Int
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (mode) {
            MODE_ACTION -> action!!()
            else -> action?.invoke()
        }
    }

    companion object {
        const val MODE_ACTION = 0
    }
}
