/*
 * Runs one navigation step on the controller, picked by id. It can go up, pop back to the main
 * route while keeping that route on the stack, open one of four edit-profile sections, or open the
 * policy, settings or shop route. Any id not matched by an earlier branch falls through to shop.
 */
package app.nav

import androidx.navigation.NavHostController
import app.screens.EditProfileScreen
import app.screens.MainScreen

/**
 * Navigation actions; [id] selects which one runs.
 */
class DeepLinkHandler(
    private val navController: NavHostController,
    private val id: Int,
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> navController.navigateUp()
            1 -> {
                navController.popBackStack(MainScreen.route, false)
            }

            2 -> navController.navigate(EditProfileScreen.route + "/profile/name")
            3 -> navController.navigate(EditProfileScreen.route + "/profile/photo")
            4 -> navController.navigate(EditProfileScreen.route + "/profile/bio")
            5 -> navController.navigate(EditProfileScreen.route + "/profile/tags")
            6 -> navController.navigate("policy")
            7 -> navController.navigate("settings")
            else -> navController.navigate("shop")
        }
    }
}
