/*
 * Writer block that copies the wrapped channel into the scope's channel, then closes that
 * destination.
 */
package app.io

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope

internal class ChannelCopyCoroutine(
    private val channel: ByteChannel): suspend WriterScope.() -> Unit {
    override suspend fun invoke(scope: WriterScope) {

        channel.copyAndClose(scope.channel)

    }
}
