/*
 * Wraps an outgoing body so that its content type, length, status and headers come from the
 * original content, while its bytes come from the given channel.
 */
package net.jalvovia

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.k_2

class ChannelBodyContent(
    originalContent: OutgoingContent,
    val channel: k_2
) : OutgoingContent.ReadChannelContent() {
    /**
     * These are captured once at construction, so later changes to the original content are not
     * reflected here.
     */
    override val contentType: ContentType? = originalContent.contentType
    override val contentLength: Long? = originalContent.contentLength
    override val status: HttpStatusCode? = originalContent.status
    override val headers: Headers = originalContent.headers

    /**
     * Returns the same channel object on every call.
     */
    override fun readFrom(): ByteReadChannel = channel


}
