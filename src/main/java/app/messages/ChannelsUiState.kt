package app.messages

import app.userflow.UserProfileUiState
import talvitia.UserProfile

/** The channel list's state is the state that ScreenViewModel emits; its load state is the profile slot. */
typealias ChannelsUiState = UserProfileUiState

val ChannelsUiState.loadState: UserProfile get() = user
