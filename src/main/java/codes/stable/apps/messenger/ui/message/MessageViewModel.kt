/*
 * Exposes the flow that state.b returns when given MessageState.initial and the MessageRoute class
 * name.
 */
package codes.stable.apps.messenger.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
import messages.MessageRepository
import messages.MessageRoute
import messages.MessageState

class MessageViewModel(
  val repository: MessageRepository,
  val state: t0_2
) : ViewModel() {

  val stateFlow = state.b(MessageState.initial, MessageRoute::class.java.name)
}
