/*
 * Holds the keyword and user result states that the search job updates together.
 */
package app.ui.search

import talvitia.UserProfile
import codes.stable.apps.messenger.ui.search.Search
import codes.stable.apps.messenger.ui.user.User

internal data class SearchUiState(
    val keywords: UserProfile,
    val users: UserProfile,
)
