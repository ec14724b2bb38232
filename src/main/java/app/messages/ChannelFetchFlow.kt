package app.messages

import talvitia.EmptyState
import talvitia.LoadingState
import io.ktor.client.request.delete
import kotlinx.coroutines.flow.flow

class ChannelFetchFlow(
    private val clientHolder: ClientHolder,
    private val channelId: String
) {
    /**
     * Deletes the channel [channelId]. Emits [LoadingState] before the request
     * and [EmptyState] once it has completed.
     */
    operator fun invoke() = flow {
        // LoadingState goes out before the request, so collectors can show progress while the
        // delete call is running.
        emit(LoadingState)
        val client = clientHolder.client
        client.delete("/messenger/channels/$channelId")
        // This is reached only after delete returns. A failing request throws out of the flow, so
        // EmptyState is not emitted then.
        emit(EmptyState(null))
    }
}
