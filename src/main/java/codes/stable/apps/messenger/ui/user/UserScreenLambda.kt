package codes.stable.apps.messenger.ui.user

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import codes.stable.apps.messenger.app.Http
import app.userflow.UserCardContent
import util.toImageUrl
import widgets.StateMessage

/**
 * Content of the user screen: a loading state while the user loads,
 * the user's card once loaded, and nothing otherwise.
 */
class UserScreenLambda(
    val userResult: MutableState<Http<User?>>,
    val onAction: (String) -> Unit,
    val onEvent: () -> Unit,
    val screenState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only Loading and Success with a user draw anything. Every other result, including errors
        // and a uid with no user, leaves the screen blank.
        when {
            userResult.value is Http.Loading -> StateMessage()
            (userResult.value as? Http.Success<*>)?.data is User -> {
                // Generics are erased, so this cast is unchecked. The payload is taken to be a
                // User, as observeUser emits.
                val user = (userResult.value as Http.Success<User>).data
                // name() and country() never return null because of their fallbacks. Photo, bio
                // and tags may be null.
                val name = user.name()
                // The image URL is built only when a photo is set.
                val photo = user.photo()?.toImageUrl()
                val bio = user.profile?.bio
                val tags = user.profile?.tags
                val country = user.country()
                val updatedAt = user.updatedAt
                Card(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(16.dp)
                ) {
                    UserCardContent(
                        title = photo.orEmpty(),
                        joinedAt = updatedAt,
                        bio = bio,
                        tags = tags,
                        displayName = name,
                        footer = country,
                        onItemClick = onAction,
                        onDelete = onEvent,
                        dialogState = screenState
                    )
                }
            }
            else -> {}
        }
    }
}
