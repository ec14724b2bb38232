package app.messages

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.FilterViewModel
import codes.stable.apps.messenger.ui.user.User

// Moved here from ChannelScreenRenderer.kt, whose channel row and card stay out of the build.
/**
 * Buttons to choose between the whole world and the user's country.
 */
@Composable
fun LazyGridItemScope.CountryFilter(
    user: User,
    viewModel: FilterViewModel,
    selectedIndex: MutableState<Int>,
) {
    // The position in this list is the filter index: 0 is the world option and 1 is the user's
    // country. Reordering the list changes which filter selectFilter receives and which button
    // selectedIndex highlights.
    val options = listOf(
        "🌎",
        user.country(),
    )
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
