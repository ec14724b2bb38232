/*
 * Composables that render a channel's preview text and last-update time as small dark-gray text.
 * Both hand a value that may be null to StringResources.format before it is displayed.
 */
package app.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.StringResources
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.channel.Channel

/**
 * Content that is displayed for the given [Channel].
 */
@Composable
fun ChannelContent(channel: Channel) {
    // Long bodies are cut at two lines with an ellipsis. The minimum width of 240 dp keeps short
    // previews from shrinking the column.
    Text(
        text = if (channel.message?.type == "image") {
            // Messages of type "image" show a fixed localized phrase instead of their body.
            stringResource(R.string.shared_an_image)
        } else {
            StringResources.format(channel.message?.body)
        },
        modifier = Modifier
            .padding(vertical = 2.dp)
            .widthIn(min = 240.dp),
        color = Color.DarkGray,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * Shows when the channel was last updated.
 */
@Composable
fun ChannelDate(channel: Channel) {
    // When updatedAt is null, StringResources.date is skipped and date stays null, but it is still
    // passed to format.
    val date = channel.updatedAt?.let {
        StringResources.date(it)
    }
    Text(
        text = StringResources.format(date),
        style = TextStyle(color = Color.DarkGray, fontSize = 11.sp)
    )
}
