/*
 * Shows the bold 22 sp heading for the nearby users section as a lazy grid item, padded 8 dp above
 * and below and not at all sideways.
 */
package app.explore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import codes.stable.apps.messenger.R

object ItemLabelContent {

    /**
     * The LazyGridItemScope receiver means this can only be invoked from inside a lazy grid item's
     * content.
     */
    @Composable
    operator fun LazyGridItemScope.invoke() {
        Text(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            text = stringResource(R.string.nearby_users),
            style = TextStyle(fontSize = 22.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        )
    }
}
