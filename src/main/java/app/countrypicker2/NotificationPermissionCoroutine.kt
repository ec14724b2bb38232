/*
 * Runs one pass over a notification permission state, with no suspension point. If the state is
 * null or its status c holds J3.d_2.a, nothing happens. A J3.c_2 status whose a is true opens app
 * settings for the activity; otherwise d is asked for POST_NOTIFICATIONS. create copies the state
 * and activity into a new instance.
 */
package app.countrypicker2

import android.app.Activity
import settings.openAppSettings

class NotificationPermissionCoroutine(
    @JvmField val permissionState: J3.a_2?,
    @JvmField val activity: Activity,
    completion: x8.c_2<Any?>?
) : z8.i(2, completion), Function2<T8.E_2, x8.c_2<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: x8.c_2<*>): x8.c_2<t8.D_2> {
        return NotificationPermissionCoroutine(permissionState, activity, completion as x8.c_2<Any?>)
    }

    override fun invoke(scope: T8.E_2, completion: x8.c_2<Any?>): Any? {
        // A new instance runs invokeSuspend directly, and invoke returns t8.D_2.a whatever the
        // outcome.
        val coroutine = create(scope, completion) as NotificationPermissionCoroutine
        coroutine.invokeSuspend(t8.D_2.a)
        return t8.D_2.a
    }

    override fun invokeSuspend(result: Any?): Any? {
        r3.h_2.u(result)
        val permissionState = this.permissionState
        if (permissionState != null) {
            val status = permissionState.c
            val value = status.value as J3.e_2
            if (value != J3.d_2.a) {
                val current = status.value as J3.e_2
                val shouldShowRationale = if (current == J3.d_2.a) {
                    false
                } else {
                    // Any status other than J3.d_2.a that is not a J3.c_2 throws E3.a_2(0).
                    if (current !is J3.c_2) {
                        throw E3.a_2(0)
                    }
                    current.a
                }
                if (shouldShowRationale) {
                    openAppSettings(activity)
                } else {
                    val launcher = permissionState.d
                        ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
                    launcher.a("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
        return t8.D_2.a
    }
}
