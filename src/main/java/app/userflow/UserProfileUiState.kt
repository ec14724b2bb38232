/*
 * Wraps one user profile as immutable UI state.
 */
package app.userflow

import talvitia.UserProfile

data class UserProfileUiState(
    val user: UserProfile,
)
