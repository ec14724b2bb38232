/*
 * Supplies destination bodies that show a given user's chats or friends list, passing null as the
 * first argument and forwarding the user-click callback unchanged.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.chats.UserChatsPane
import app.people.UserFriendsPane
import codes.stable.apps.messenger.ui.user.User

/**
 * Each composition shows the same user that was captured when the destination was built.
 */
internal fun userChatsDestination(
    user: User,
    onUserClick: (User) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UserChatsPane(null, user, onUserClick)
}

internal fun userFriendsDestination(
    user: User,
    onUserClick: (User) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UserFriendsPane(null, user, onUserClick)
}
