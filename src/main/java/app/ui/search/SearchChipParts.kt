package app.ui.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.search.Search

/** A chip's label: what was searched. */
@Composable
internal fun SearchChipLabel(search: Search) = Text(search.query.orEmpty())

/** A chip's trailing part: how often it was searched. */
@Composable
internal fun SearchChipTrailingIcon(search: Search) = Text(search.count?.toString().orEmpty())

/** What a search looks through. */
@Composable
internal fun SearchMessagesContent() = Text(stringResource(R.string.search_hint))
