/*
 * Holds the callbacks of one of two destinations in untyped slots and renders the matching screen
 * from a back stack entry. Each public constructor fixes the kind and maps its parameters into the
 * slots. Content casts the slots back according to the kind, so a constructor's slot order and the
 * casts in Content must change together.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.messages.MessagesScreen
import app.privacy.PrivacyError
import app.profile.ui.ProfileSettingsScreen
import codes.stable.apps.messenger.ui.user.User

/**
 * Content of a composable destination. [KIND_MESSAGES] shows the messages screen of the
 * channel in the route; any other kind shows the profile settings screen.
 */
class ComposableDestination private constructor(
    private val kind: Int,
    private val user: User,
    private val primaryAction: Any,
    private val secondaryAction: Any,
    private val itemCallback: Any,
    private val extra: Any,
    private val tertiaryAction: Any,
    private val finalAction: Any,
) {
    /**
     * The slots are filled in this order: onBack as primary, onMessagesBack as secondary,
     * onSearchQuery as item callback, onChannelInfo as extra, onChannelMessage as tertiary and
     * onMessageAction as final.
     */
    constructor(
        user: User,
        onBack: () -> Unit,
        onMessagesBack: () -> Unit,
        onSearchQuery: (String) -> Unit,
        onChannelInfo: (String, String) -> Unit,
        onChannelMessage: (String, Map<String, Any>) -> Unit,
        onMessageAction: (String, PrivacyError) -> Unit,
    ) : this(KIND_MESSAGES, user, onBack, onMessagesBack, onSearchQuery, onChannelInfo, onChannelMessage, onMessageAction)

    /**
     * The NavHostController goes into the extra slot here, and Content reads it back as the
     * controller for the settings kind.
     */
    constructor(
        user: User,
        navController: NavHostController,
        onUserSelected: (String?) -> Unit,
        onSettingsBack: () -> Unit,
        onPolicyBack: () -> Unit,
        onProfileBack: () -> Unit,
        onShopBack: () -> Unit,
    ) : this(KIND_PROFILE_SETTINGS, user, onSettingsBack, onPolicyBack, onUserSelected, navController, onProfileBack, onShopBack)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(entry: NavBackStackEntry) {
        when (kind) {
            KIND_MESSAGES -> {
                // The !! throws NullPointerException when the entry has no channelId argument, for
                // example if this content is placed on a route that does not declare it.
                val channelId = entry.arguments?.getString("channelId")!!
                MessagesScreen(
                    null, null,
                    user,
                    channelId,
                    primaryAction as () -> Unit,
                    secondaryAction as () -> Unit,
                    itemCallback as (String) -> Unit,
                    extra as (String, String) -> Unit,
                    tertiaryAction as (String, Map<String, Any>) -> Unit,
                    finalAction as (String, PrivacyError) -> Unit,
                )
            }
            else -> {
                val navController = extra as NavHostController
                // Keying remember on the controller keeps the same handler objects across
                // recompositions, and a different controller builds new ones.
                val onSignedOut = remember(navController) { DeepLinkHandler(navController, 7) }
                val onSearch = remember(navController) { DeepLinkHandler(navController, 8) }
                ProfileSettingsScreen(
                    user,
                    onSignedOut,
                    onSearch,
                    itemCallback as (String?) -> Unit,
                    primaryAction as () -> Unit,
                    secondaryAction as () -> Unit,
                    tertiaryAction as () -> Unit,
                    finalAction as () -> Unit,
                )
            }
        }
    }

    companion object {
        const val KIND_MESSAGES = 0
        const val KIND_PROFILE_SETTINGS = 1
    }
}
