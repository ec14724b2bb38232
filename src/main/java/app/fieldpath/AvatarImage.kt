@file:JvmName("AvatarImage")

package app.fieldpath

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A round avatar: the photo when there is one, else a plain disc in the theme's colour. */
@Composable
fun AvatarImage(photo: String?, size: Dp = 40.dp) {
    val modifier = Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer)
    AsyncImage(model = photo, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

private val defaultAvatar: @Composable () -> Unit = { AvatarImage(photo = null) }

/** The avatar of a user with no photo, for the Java-side content. */
fun Content(composer: V.m_2, changed: Int) {
    (defaultAvatar as ComposableLambda)(composer.composer, 0)
}

/** [AvatarImage] of [size] dp. */
@Composable
fun AvatarImage(photo: String?, size: Int) = AvatarImage(photo, size.dp)

/** The user's own avatar with its actions; no screen of the program shows it yet. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ModelAvatar(
    viewModel: app.userflow.UsersViewModel, photo: String, onClick: Function0<*>, onEdit: Function0<*>,
    onDone: Function0<*>, composer: V.m_2, changed: Int,
): Unit = throw UnsupportedOperationException("profile photo")
