/*
 * Turns a callback argument into a navigation call, or, for any id other than 0, 1 and 2, into
 * settings on a NavOptionsBuilder. The argument type differs for each id and is cast without a
 * check.
 */
package app.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.common.SharedLambda
import app.text.normalize
import codes.stable.apps.messenger.ui.user.User

/**
 * Route callbacks; [id] selects the target: 0 a user, 1 messages, 2 search,
 * 3 the navigation options used when switching tabs.
 */
class NavigateRouteLambda(
    private val navController: NavHostController,
    private val id: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val user = value as User
                navController.navigate("users/" + user.uid)
            }

            1 -> navController.navigate(
                "messages/${value as String}",
                SharedLambda(3) as (NavOptionsBuilder.() -> Unit),
            )

            // The query is normalized and then URI-encoded, so spaces and reserved characters
            // cannot break the search route.
            2 -> navController.navigate("search?q=" + android.net.Uri.encode(normalize(value as String)))
            else -> {
                val builder = value as NavOptionsBuilder
                // Popping up to the start destination with saveState, together with
                // launchSingleTop and restoreState, keeps one copy of each tab on the stack and
                // restores a tab's saved state when it is selected again.
                builder.popUpTo(navController.graph.startDestinationId) { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }
}
