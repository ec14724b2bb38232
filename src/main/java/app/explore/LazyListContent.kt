/*
 * Tears down one socket connection: the close cause is unwrapped and passed to both channels, the
 * socket is closed, and in every case the key goes back to the endpoint's limiter and a counter on
 * the endpoint is decremented.
 */
package app.explore

import app.errors.CauseUnwrapper
import app.sockets.ConnectionKey
import app.sockets.SocketConnection

object LazyListContent {

    /** Closes both channels and the socket, then frees the endpoint's connection slot. */
    fun releaseConnection(
        input: io.ktor.utils.io.k_2,
        output: io.ktor.utils.io.k_2,
        connection: SocketConnection,
        endpoint: io.ktor.client.engine.cio.o_2,
        key: ConnectionKey,
        cause: Throwable?
    ) {
        val limiter = endpoint.g
        // A null cause stays null; any other cause is unwrapped first, so the channels get the
        // unwrapped throwable.
        val closeCause = if (cause != null) CauseUnwrapper.unwrap(cause) else null
        try {
            input.a(closeCause)
            io.ktor.utils.io.E_2.d(output, closeCause)
            connection.socket.close()
        } catch (error: Throwable) {
            io.ktor.client.engine.cio.q_2.a.f(error)
        } finally {
            limiter.release(key)
            io.ktor.client.engine.cio.o_2.m.decrementAndGet(endpoint)
        }
    }
}
