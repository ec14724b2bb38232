package app.ui.search

import A.h_2
import A.j_2
import S.U_2
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import codes.stable.apps.messenger.ui.search.Search

/**
 * Lays out the chips in wrapping rows, 8.dp apart horizontally.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun SearchChipsContent(
    searches: List<Search>,
    onSearchClick: (Search) -> Unit,
    onClear: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    FlowRow(
        horizontalArrangement = h_2(8.dp, true, j_2(2, 1)),
    ) {
        // One chip per search in list order; an empty list gives an empty row.
        searches.map { search ->
            U_2.a(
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
