package app.chat

import androidx.lifecycle.ViewModel
import app.messages.ClientHolder
import repository.NetworkRepository

/** The chat screen's view model. */
class MessageViewModel(
    val repository: NetworkRepository,
    val clientHolder: ClientHolder,
) : ViewModel()
