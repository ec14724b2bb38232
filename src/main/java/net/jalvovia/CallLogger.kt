/*
 * Two Jobs act as one-shot gates. requestJob completes once the request has been logged, and
 * responseJob completes when the first response line arrives. Suspending methods join these gates,
 * so body text and extra messages wait for them. The volatile flags change only through the atomic
 * updaters, so logRequest and logResponse each do their work at most once across threads.
 */
package net.jalvovia

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Collects the request and response lines of one call and writes each part to the logger once,
 * the response only after the request.
 */
class CallLogger(val logger: HttpLogger) {
    val requestBuilder: StringBuilder = StringBuilder()
    val responseBuilder: StringBuilder = StringBuilder()

    val requestJob: CompletableJob = Job()
    val responseJob: CompletableJob = Job()

    @Volatile
    private var requestLogged: Int = 0

    @Volatile
    private var responseLogged: Int = 0

    fun appendRequestLine(line: String) {
        requestBuilder.append(line.trim()).append('\n')
    }

    fun logRequest() {
        // Compare-and-set from 0 to 1 lets only the first caller through; later calls return at
        // once.
        if (!requestLoggedUpdater.compareAndSet(this, 0, 1)) {
            return
        }

        // The finally block completes the gate even if the logger throws, so code waiting on
        // requestJob is not left suspended.
        try {
            requestBuilder.toString().trim().let {
                // A blank request logs nothing but still opens the gate.
                if (it.isNotEmpty()) logger.log(it)
            }
        } finally {
            requestJob.complete()
        }
    }

    fun appendResponseLine(line: String) {
        responseBuilder.append(line.trim()).append('\n')

        // Completing on every line is harmless, because completing an already completed Job has no
        // effect.
        responseJob.complete()
    }

    suspend fun appendResponseText(text: String) {
        // Body text is appended only after at least one response line, so the status lines come
        // first.
        responseJob.join()

        responseBuilder.append(text)
    }

    suspend fun logMessage(message: String) {
        requestJob.join()

        logger.log(message.trim())
    }

    suspend fun logResponse() {
        // A second caller returns at once, even while the first is still waiting on the request
        // gate.
        if (!responseLoggedUpdater.compareAndSet(this, 0, 1)) {
            return
        }

        // The response is never logged before the request.
        requestJob.join()

        responseBuilder.toString().trim().let {
            if (it.isNotEmpty()) logger.log(it)
        }
    }

    companion object {
        /**
         * newUpdater finds the field by name at class initialization, so renaming either flag
         * breaks it.
         */
        @JvmField
        val requestLoggedUpdater: AtomicIntegerFieldUpdater<CallLogger> =
            AtomicIntegerFieldUpdater.newUpdater(
                CallLogger::class.java,
                "requestLogged"
            )

        @JvmField
        val responseLoggedUpdater: AtomicIntegerFieldUpdater<CallLogger> =
            AtomicIntegerFieldUpdater.newUpdater(
                CallLogger::class.java,
                "responseLogged"
            )
    }
}
