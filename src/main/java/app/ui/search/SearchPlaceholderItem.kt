/*
 * Keeps three fixed grid-item contents as properties of one object, so every caller shares the
 * same lambdas; two are 22 sp headings from string resources with 8 dp vertical padding.
 */
package app.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import codes.stable.apps.messenger.R

internal object SearchPlaceholderItem {

    val titleItem: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.search_recent_title),
            modifier = Modifier.padding(vertical = 8.dp),
            style = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.h,
            ),
        )
    }

    /**
     * Adds no layout of its own and shows only what SearchMessagesContent draws.
     */
    val subtitleItem: @Composable LazyGridItemScope.() -> Unit = {
        SearchMessagesContent()
    }

    /**
     * Despite its name, this renders a heading styled like titleItem; only the string differs.
     */
    val emptyItem: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.search_popular_title),
            modifier = Modifier.padding(vertical = 8.dp),
            style = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.h,
            ),
        )
    }
}
