package app.nav

import android.app.Activity

/** The gated user action's fallback: ToastAction of the same kind. */
class ActionHandler(activity: Activity, kind: Int) : () -> Unit {
    private val toast = ToastAction(activity, kind)

    override fun invoke() {
        toast.invoke()
    }
}
