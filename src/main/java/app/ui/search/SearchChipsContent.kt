/*
 * Builds a lazy-grid item that shows one circular assist chip per search in a FlowRow, which wraps
 * chips onto new lines, spaced 8 dp apart and aligned to the start.
 */
package app.ui.search

import androidx.compose.material3.AssistChip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import codes.stable.apps.messenger.ui.search.Search

@OptIn(ExperimentalLayoutApi::class)
internal fun SearchChipsContent(
    searches: List<Search>,
    onSearchClick: (Search) -> Unit,
    onClear: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
    ) {
        // Chips follow list order, and an empty list gives an empty row; a click passes its search
        // to onSearchClick before calling onClear.
        searches.map { search ->
            AssistChip(
                onClick = {
                    onSearchClick(search)
                    onClear()
                },
                label = { SearchChipLabel(search) },
                trailingIcon = { SearchChipTrailingIcon(search) },
                shape = CircleShape,
            )
        }
    }
}
