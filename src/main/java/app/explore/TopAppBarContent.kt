/*
 * Draws one icon button in a top app bar row. Variant 0 adapts a one-argument action through
 * CallbackAction and shows ExploreActionIcon. Any other variant uses a no-argument action directly
 * and shows ProfileIconContent.
 */
package app.explore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.profile.ui.ProfileIconContent

class TopAppBarContent(
    private val action: Function<*>,
    private val variant: Int
) {

    @Composable
    operator fun RowScope.invoke() {
        when (variant) {
            0 -> {
                val onAction = action as Function1<*, *>
                // Keyed on the action, so recomposition reuses the same wrapper until a different
                // action is passed.
                val onClick = remember(onAction) { CallbackAction(0, onAction) }

                IconButton(
                    onClick = onClick,
                    content = ExploreActionIcon
                )
            }
            else -> {
                val onAction = action as () -> Unit
                // DelegatingAction (Java, out of the build) only calls the action.
                val onClick = remember(onAction) { onAction }

                IconButton(
                    onClick = onClick,
                    content = ProfileIconContent
                )
            }
        }
    }
}
