package listing

import app.messages.ActionCollector
import app.messages.ChannelFetchFlow
import app.messages.ErrorHandlingFlow
import app.messages.ScreenViewModel
import app.session.SessionErrorLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** The chats list's view model. */
typealias ListingViewModel = ScreenViewModel

/** Runs its action when a request has completed. */
typealias CallbackAdapter = ActionCollector

/** Deletes the channel [channelId] (DELETE /messenger/channels/{id}); [onDone] runs once it is deleted. */
class ListingTask(
    private val viewModel: ListingViewModel,
    private val channelId: String,
    private val onDone: CallbackAdapter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorHandlingFlow(ChannelFetchFlow(viewModel.repository, channelId)().flowOn(Dispatchers.IO), SessionErrorLambda(3, null, 7))
            .collect(onDone)
    }
}
