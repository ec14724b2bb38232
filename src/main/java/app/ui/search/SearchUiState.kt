package app.ui.search

import talvitia.UserProfile
import codes.stable.apps.messenger.ui.search.Search

/**
 * Keywords and users load separately, so each keeps its own state.
 */
internal data class SearchUiState(
    val keywords: UserProfile<List<Search>>,
    val users: UserProfile<List<User>>,
)
