/*
 * A function reference to the no-argument LoggingSettings constructor. Each invoke builds a new
 * LoggingSettings; the shared factory records the constructor's name and signature.
 */
package net.jalvovia

import kotlin.jvm.internal.FunctionReferenceImpl

class NewInstanceFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = LoggingSettings()

    companion object {
        @JvmField
        val factory = NewInstanceFactory(0, LoggingSettings::class.java, "<init>", "<init>()V", 0)
    }
}
