package y6

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** TypeToken: [b] the type, from an anonymous subclass's type argument or given outright. */
open class a_2<T> {
    val b: Type

    constructor() {
        b = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        b = type
    }
}
