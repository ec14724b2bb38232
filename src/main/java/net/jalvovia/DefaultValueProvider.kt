/*
 * Acts as a single function class behind many initializers. invoke switches on type and, in most
 * cases, returns a new value on each call: collections, state, an HTTP client or a timestamp.
 * Cases 16 to 20 return existing static fields. The secondary constructor always selects case 10.
 */
package net.jalvovia

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashMap

import n9.B_2
import n9.E_2

import okhttp3.OkHttpClient

// Creates the value picked by type.
class DefaultValueProvider(val type: Int) : () -> Any? {

    /**
     * The owner argument is ignored.
     */
    constructor(owner: H2.t_2) : this(10)

    override fun invoke(): Any? {
        var method: Method? = null
        when (type) {
            // B3.a_2(4) is passed straight to I.F0_2 when android.util.Log is missing or the u9
            // check fails; only otherwise is it first combined with the Log class through H2.l_2.
            0 ->return run {

                val fallbackFactory = B3.a_2(4)
                val logClass = try {
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    return I.F0_2(fallbackFactory)
                }
                if (u9.d_2.b().a() !is org.slf4j.helpers.c_2) I.F0_2(fallbackFactory)
                else I.F0_2(H2.l_2(logClass, fallbackFactory))

            }
            // Cases 1 to 3 return a new empty collection on each call, so callers never share one;
            // cases 2 and 3 behave the same.
            1 -> return LinkedHashMap<Any?, Any?>()
            2-> return ArrayList<Any?>()
            3-> return ArrayList<Any?>()
            4-> {
                try {
                    // The lookup runs again on every call and is not cached here.
                    method = Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed")
                } catch (e: Throwable) {
                    // Without the class or method, null is returned
                }
                return method
            }
            5->return run {
                Unit

            }
            6->return run {
                // Each call creates a separate state holding an empty string.
                mutableStateOf("", structuralEqualityPolicy())

            }
            7->return run {
                // Splits on '-' or '_': "1.8.0_292" gives ("1.8.0", 292), while "17.0.2" has one
                // part and gives ("17.0.2", -1). A non-numeric suffix such as "17-ea", or a
                // missing property, throws and falls back to c8.a_2.c.
                val property = System.getProperty("java.version")
                try {
                    val parts = property.split('-', '_')
                    if (parts.size == 2) {
                        c8.a_2(parts[0], parts[1].toInt())
                    } else {
                        c8.a_2(property, -1)
                    }
                } catch (e: Throwable) {
                    c8.a_2.c
                }

            }
            8->return run {
                // A new client is built on each call.
                OkHttpClient()

            }
            9->return run {
                null

            }
            10->return run {
                d9.j_2.a(100)

            }
            11->return run {
                io.ktor.client.plugins.auth.a_2()

            }
            12->return run {
                LinkedHashMap<Any?, Any?>()

            }
            13->return run {
                io.ktor.client.plugins.auth.a_2()

            }
            14->return run {
                LinkedHashMap<Any?, Any?>()

            }
            15->return run {
                // The wall-clock time at the moment of the call.
                System.currentTimeMillis()

            }
            16->return run {
                // Cases 16 to 20 return the same static field on every call.
                E_2.b

            }
            17->return run {
               n9.w_2.b
            }
            18->return run {
                n9.t_2.b
            }
            19->return run {
                B_2.b
            }
            20->return run {
                n9.g_2.b
            }
            else -> {
                return run {
                   // Any type above 20 or below 0 ends up here.
                   f8.i()
                }
            }
        }


    }
}
