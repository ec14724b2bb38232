package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector
import app.routes.ChatRoute
import app.routes.OnboardingRoute
import app.routes.ProfileRoute
import app.routes.SearchRoute

/** One tab of the bottom bar: the route it opens and its icon. */
data class TabItem(val route: String, val icon: ImageVector?) {
    companion object {
        /** The bar's tabs in order; the first is the graph's start. */
        val tabs = listOf(
            TabItem(ChatRoute.route, Icons.Filled.Chat),
            TabItem(SearchRoute.route, Icons.Filled.People),
            TabItem(OnboardingRoute.route, Icons.Filled.Home),
            TabItem(ProfileRoute.route, Icons.Filled.Person),
        )
    }
}

/** The main screen: the start tab. */
object MainScreen {
    val route = ChatRoute.route
}

/** The profile editing routes hang under the profile route. */
object EditProfileScreen {
    val route = ProfileRoute.route
}
