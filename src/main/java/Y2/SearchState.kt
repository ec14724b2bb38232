package Y2

import codes.stable.apps.messenger.ui.user.User

/** What the search screen shows: the users found for the submitted query. */
data class SearchState(val users: List<User> = emptyList())
