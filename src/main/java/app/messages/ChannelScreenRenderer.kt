/*
 * Compose pieces for a channel list row, a world-or-country filter and a user card.
 * ChannelListItem builds a clickable row from the title, preview, avatar and date composables, and
 * the title and avatar share one user state. CountryFilter keeps the selected index in state owned
 * by the caller and passes each choice to FilterViewModel by position. AvatarCardContent puts a
 * picture area of fixed height above a row that holds a colored status dot.
 */
package app.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fieldpath.AvatarImage
import app.filter.FilterViewModel
import app.util.StringResources
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.user.User
import coil.compose.SubcomposeAsyncImage
import com.google.firebase.Timestamp

/**
 * Row of a channel inside the swipe-to-dismiss box; opens the channel on click.
 */
@Composable
fun RowScope.ChannelListItem(
    onClick: () -> Unit,
    user: MutableState<User?>,
    channel: Channel,
) {
    // Title and avatar receive the same MutableState, so both follow one user value. The container
    // color is the theme background rather than the ListItem default.
    ListItem(
        headlineContent = { ChannelTitle(user) },
        modifier = Modifier.clickable { onClick() },
        supportingContent = { ChannelContent(channel) },
        leadingContent = { ChannelAvatar(user) },
        trailingContent = { ChannelDate(channel) },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background),
    )
}

/**
 * Buttons to choose between the whole world and the user's country.
 */
@Composable
fun LazyGridItemScope.CountryFilter(
    user: User,
    viewModel: FilterViewModel,
    selectedIndex: MutableState<Int>,
) {
    // The position in this list is the value sent to selectFilter. Index 0 is the globe (whole
    // world) and index 1 is the user's country, so reordering the list changes which filter each
    // button picks.
    val options = listOf(
        "🌎",
        user.country(),
    )
    // itemShape is given each index and options.size, so only the first and last segments get the
    // rounded outer ends.
    SingleChoiceSegmentedButtonRow {
        // Clicking moves the highlight and calls selectFilter.
        options.forEachIndexed { i, option ->
            SegmentedButton(
                selected = selectedIndex.value == i,
                onClick = {
                    selectedIndex.value = i
                    viewModel.selectFilter(i)
                },
                shape = SegmentedButtonDefaults.itemShape(index = i, count = options.size),
                modifier = Modifier.height(48.dp),
                label = { Text(option) }
            )
        }
    }
}

/**
 * Card body with the image (or a generated avatar with the title) and a status dot
 * whose color depends on [timestamp].
 */
@Composable
fun ColumnScope.AvatarCardContent(
    imageUrl: String?,
    title: String,
    timestamp: Timestamp?,
) {
    // The fixed 240 dp height keeps the card the same size whether an image loads, fails or is
    // replaced by a generated avatar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Only a non-null URL containing "generated" takes the avatar-and-title branch. Any other
        // value, including null, goes to SubcomposeAsyncImage.
        if (imageUrl != null && imageUrl.contains("generated")) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AvatarImage(imageUrl, 140)
                // The title is a single centered bold line, cut with an ellipsis when it is wider
                // than the card.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else {
            // A spinner shows while loading, and the empty error slot leaves the area blank on
            // failure. Crop fills the whole box and trims whatever overflows.
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = { CircularProgressIndicator() },
                error = { },
                contentScale = ContentScale.Crop,
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        // The dot uses statusColor when timestamp is non-null and falls back to dark gray when it
        // is null.
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    timestamp?.let { StringResources.statusColor(it) } ?: Color.DarkGray,
                    CircleShape
                )
        )
    }
}
