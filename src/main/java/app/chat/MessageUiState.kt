/*
 * Immutable pair of profiles that CombineStateUpdater stores in MessageViewModel's uiState.
 */
package app.chat

import talvitia.UserProfile

data class MessageUiState(
    val channel: UserProfile,
    val messages: UserProfile
)
