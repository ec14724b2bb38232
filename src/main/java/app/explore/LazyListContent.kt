package app.explore

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import app.errors.CauseUnwrapper
import app.grid.SpanLambda
import app.messages.ChannelScreenRenderer
import app.sockets.ConnectionKey
import app.sockets.SocketConnection
import codes.stable.apps.messenger.ui.user.User

object LazyListContent {

    operator fun LazyGridScope.invoke(
        users: List<User>,
        currentUser: User,
        messageState: MessageState,
        selectedAccounts: V.a0_2,
        onUserClick: (User) -> Unit
    ) {
        item(span = SpanLambda(29) as LazyGridItemSpanScope.() -> GridItemSpan) {

            ChannelScreenRenderer(
                currentUser = currentUser,
                messageState = messageState,
                containerColor = selectedAccounts
            )
        }

        // The header and the user cells are added only when there are users, so an empty list
        // shows no header.
        if (users.isNotEmpty()) {
            item(
                span = SelectorLambda(0) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = UsersHeaderContent
            )
            // Keys are "nones-" followed by the uid, so each user's uid must be unique within this
            // grid.
            items(
                users,
                key = SelectorLambda(1) as (User) -> Any
            ) { user ->
                UserGridItem(user = user, onClick = onUserClick)
            }
        }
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
