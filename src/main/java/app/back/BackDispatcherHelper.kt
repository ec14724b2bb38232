/*
 * Casts untyped arguments to the platform back types so callers can register and unregister back
 * callbacks; createCallback builds a MODE_ACTION BackCallback suited to registerCallback.
 */
package app.back

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object BackDispatcherHelper {
    /**
     * Throws ClassCastException if either argument is not the expected platform type.
     */
    fun registerCallback(dispatcher: Any, priority: Int, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            priority,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback
        )
    }

    fun createCallback(onBackInvoked: () -> Unit): OnBackInvokedCallback = BackCallback(
        action = onBackInvoked,
        mode = BackCallback.MODE_ACTION
    )
}
