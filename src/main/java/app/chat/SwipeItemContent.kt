/*
 * Supplies two shared Compose lambdas for a swipe-to-dismiss list. One renders each row's content,
 * and the other renders the background shown behind a row as it is swiped. The row content draws a
 * ListItem whose headline, supporting and leading slots come from ChatScreenSingletons. The swipe
 * background fills the row with the theme's errorContainer colour and places a dismiss icon at the
 * end.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.icons.SwipeIcons

object SwipeItemContent {

    /**
     * The container colour is transparent, so whatever lies behind the row shows through.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        ListItem(
            headlineContent = ChatScreenSingletons.itemHeadline,
            supportingContent = ChatScreenSingletons.itemSupporting,
            leadingContent = ChatScreenSingletons.itemLeading,
            colors = ListItemDefaults.colors(containerColor = Color.Transparent)
        )
    }

    // Background shown behind a row while it is swiped away.
    val swipeContent: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(16.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // contentDescription is null, so accessibility services do not announce the icon.
            Icon(
                imageVector = SwipeIcons.dismissIcon(),
                contentDescription = null,
                modifier = Modifier.minimumInteractiveComponentSize()
            )
        }
    }
}
