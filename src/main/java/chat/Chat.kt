package chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat screen's view model. */
typealias ChatViewModel = app.chat.MessageViewModel

/** Sends a text message (DispatchAction case 4); the chat screen that sends one is not in the program yet. */
class SendMessageTask(viewModel: ChatViewModel, channelId: String, text: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("send a text")
}
