/*
 * Each invoke returns a new Handler on the main looper; the shared zero-arity instance can be
 * passed wherever a no-argument initializer is expected.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

import kotlin.jvm.internal.Lambda

class MainHandlerProvider(arity: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val instance = MainHandlerProvider(0)
    }
}
