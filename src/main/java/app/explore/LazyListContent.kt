package app.explore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.chat.MessageUserItem
import app.errors.CauseUnwrapper
import app.sockets.ConnectionKey
import app.sockets.SocketConnection
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

object LazyListContent {

    operator fun LazyListScope.invoke(
        messages: List<Message>,
        currentUser: User,
        selected: List<User>,
        onItemClick: (Message) -> Unit,
        onSelectionChanged: (Message, Boolean) -> Unit
    ) {
        messages.forEachIndexed { index, message ->

            val prevMessageUid = messages.getOrNull(index - 1)?.uid

            val nextMessageUid = messages.getOrNull(index + 1)?.uid

            val isSent = (message.uid == currentUser.uid)

            // Consecutive messages with the same uid form a run. For uids A, A, B, only the second
            // A shows the profile and only the first A shows the tail.
            val showProfile = (nextMessageUid != message.uid)

            val showTail = (prevMessageUid != message.uid)

            // Lazy list keys must be unique, so two messages with the same id cannot both be
            // shown.
            val key = message.id

            item(key = key) {

                MessageUserItem(
                    message = message,
                    selectedAccounts = selected,
                    isSentMessage = isSent,
                    showProfile = showProfile,
                    showMessageTail = showTail,
                    onItemClick = onItemClick,
                    onSelectionChanged = onSelectionChanged
                )
            }
        }

        // This trailing spacer lets the last message scroll clear of the navigation bar.
        item { Spacer(modifier = Modifier.navigationBarsPadding()) }
    }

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
        // The channels are closed with the unwrapped cause, not the wrapper.
        val closeCause = if (cause != null) CauseUnwrapper.unwrap(cause) else null
        try {
            input.a(closeCause)
            io.ktor.utils.io.E_2.d(output, closeCause)
            connection.socket.close()
        } catch (error: Throwable) {
            // A failure while closing is passed on here and not rethrown.
            io.ktor.client.engine.cio.q_2.a.f(error)
        } finally {
            // These run even when closing fails, so the connection slot and the endpoint counter
            // are always given back.
            limiter.release(key)
            io.ktor.client.engine.cio.o_2.m.decrementAndGet(endpoint)
        }
    }
}
