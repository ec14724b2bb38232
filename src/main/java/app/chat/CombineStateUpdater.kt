/*
 * Writes a new uiState built from the two given profiles into one of two view models, chosen by
 * token. Token 0 means MessageViewModel and any other value means UsersViewModel; a mismatched
 * viewModel makes the cast throw ClassCastException.
 */
package app.chat

import talvitia.UserProfile
import androidx.lifecycle.ViewModel
import app.users.UsersUiState
import app.users.UsersViewModel

class CombineStateUpdater(
    private val viewModel: ViewModel,
    private val token: Int
) {
    suspend operator fun invoke(channel: UserProfile, messages: UserProfile): Any {
        when (this.token) {
            0 -> {
                val chatViewModel = this.viewModel as MessageViewModel

                var next: MessageUiState
                // next never depends on current, so the loop only retries when another writer
                // changed the state between the read and compareAndSet.
                do {
                    val current = chatViewModel.uiState.value
                    next = MessageUiState(channel, messages)
                } while (!chatViewModel.uiState.compareAndSet(current, next))

                return next
            }
            else -> {
                val usersViewModel = this.viewModel as UsersViewModel

                var next: UsersUiState
                do {
                    val current = usersViewModel.uiState.value
                    next = UsersUiState(channel, messages)
                } while (!usersViewModel.uiState.compareAndSet(current, next))

                return next
            }
        }
    }
}
