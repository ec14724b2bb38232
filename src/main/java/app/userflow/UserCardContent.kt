/*
 * Draws a user card as three layers stacked in a Box: a cropped network photo filling the card, a
 * top row with a presence dot, and a translucent bottom panel with the name, footer, optional bio
 * and tags, and two round buttons. The first button only sets dialogState to true, so showing a
 * dialog is left to whatever reads that state. The delete button calls onDelete directly, and tag
 * clicks reach onItemClick through FlowChips.
 */
package app.userflow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.image.NetworkImage
import app.util.presenceColor

import com.google.firebase.Timestamp

/**
 * Content of a user card: a photo with a status dot and an overlay holding the
 * user's details and two action buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.UserCardContent(
    title: String,
    joinedAt: Timestamp?,
    bio: String?,
    tags: List<String?>?,
    displayName: String,
    footer: String,
    onItemClick: (String) -> Unit,
    onDelete: () -> Unit,
    dialogState: MutableState<Boolean>
) {
    // Box draws its children in order, so the photo sits underneath and the dot row and panel are
    // painted over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // title goes to NetworkImage as its first argument and is never drawn as text here; the
        // loading and error content come from UserCardDefaults.
        NetworkImage(
            title,
            Modifier.fillMaxSize(),
            UserCardDefaults.ImageLoading,
            UserCardDefaults.ImageError,
            ContentScale.Crop,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
        ) {
            // Status dot; gray when there is no timestamp or no colour for it
            val dotColor = joinedAt?.let { presenceColor(it) } ?: Color.Gray
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(dotColor, CircleShape)
            )
        }
        // The 0.75 alpha on the container colour lets the photo show through the panel, and align
        // pins the panel to the bottom edge of the Box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.75f))
                .align(Alignment.BottomCenter)
                .padding(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (displayName.length > 16) {
                        displayName.take(16) + "..."
                    } else {
                        displayName
                    },
                    modifier = Modifier.padding(8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Text(text = footer)
            }
            // A null or empty bio omits the whole row, and the check smart-casts bio to non-null
            // for Text.
            if (!bio.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = bio,
                        style = TextStyle(color = Color.Gray),
                    )
                }
            }
            // Tags follow the same rule: a null or empty list skips the row, while entries that
            // are themselves null are passed as is to FlowChips inside the wrapping FlowRow.
            if (!tags.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        FlowChips(tags, onItemClick)
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // remember without keys keeps the first lambda across recompositions, so it writes
                // to the dialogState passed on first composition; callers should keep passing the
                // same state object.
                val onPrimaryClick = remember { { dialogState.value = true } }
                // Padding comes before clip and background, so each 80dp button shows a 64dp
                // circle (80 minus 8 on each side).
                IconButton(
                    onClick = onPrimaryClick,
                    modifier = Modifier
                        .size(80.dp)
                        .padding(8.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    content = UserCardDefaults.PrimaryActionIcon,
                )
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier
                        .size(80.dp)
                        .padding(8.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    content = UserCardDefaults.DeleteIcon,
                )
            }
        }
    }
}
