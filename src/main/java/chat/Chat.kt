package chat

import app.chat.MarkReadCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat screen's view model. */
typealias ChatViewModel = app.chat.MessageViewModel

/** Sends [text] to channel [channelId] (DispatchAction case 4) through [MarkReadCollector]. */
class SendMessageTask(
    private val viewModel: ChatViewModel,
    private val channelId: String,
    private val text: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MarkReadCollector(viewModel, channelId, text)()
}
