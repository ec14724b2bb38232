package r6

import com.google.gson.Gson
import java.io.Reader

/**
 * A Gson built with its default settings (the arguments name them: excluder, naming policy, type
 * adapters, flags, long policy, factories); [b] is fromJson(reader, typeToken).
 */
class h_2(
    excluder: Any?, naming: Any?, instanceCreators: Map<Any?, Any?>, serializeNulls: Any?, longPolicy: p_2,
    factories: List<Any?>, hierarchyFactories: List<Any?>, builderFactories: List<Any?>, numberPolicy: Any?,
    longNumberPolicy: Any?, filters: List<Any?>,
) {
    private val gson = Gson()

    fun b(reader: Reader, type: y6.a_2<*>): Any? = gson.fromJson(reader, type.b)

    companion object {
        /** The default settings named in the constructor call. */
        @JvmField val m: Any? = null
        @JvmField val l: Any? = null
        @JvmField val n: Any? = null
        @JvmField val o: Any? = null
    }
}

/** LongSerializationPolicy. */
typealias p_2 = com.google.gson.LongSerializationPolicy
