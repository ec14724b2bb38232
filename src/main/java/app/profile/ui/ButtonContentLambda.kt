/*
 * Renders one of two kinds of Compose content from a single class, chosen by an integer variant
 * that is fixed at construction. For 0, 1 and 2 it draws a centred circular icon button whose
 * click handler is a ButtonClickLambda built from the stored callback, the stored state and that
 * same variant number. For any other value it draws a full-width banner with a live icon that may
 * add a dialog or a hint. The captured field holds either a callback or a second state, depending
 * on which constructor ran, and invoke casts it to the type its branch expects, so the variant and
 * the constructor must match.
 */
package app.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.live.LiveHint
import app.live.LiveStateLambda
import app.live.canShowLive
import app.live.dialog.LiveDialog

/**
 * Composable content: variants 0..2 draw a round 80dp action button whose click is bound to
 * the given callback and state, variant 3 draws the banner bar.
 */
internal class ButtonContentLambda private constructor(
    private val variant: Int,
    private val captured: Any,
    private val state: MutableState<*>,
) {
    /**
     * Public entry for the button variants; it only reorders the arguments into the private
     * constructor and accepts any Int, so a value outside 0..2 selects the banner branch, which
     * expects captured to be a MutableState.
     */
    constructor(onSelect: Function1<*, *>, state: MutableState<*>, variant: Int) : this(variant, onSelect, state)

    /**
     * Always builds variant 3. The first argument becomes the state checked by canShowLive, and
     * the second is the Boolean flag that chooses the Google banner (dialog) or the Unity one (hint).
     */
    constructor(state: MutableState<*>, showState: MutableState<*>) : this(3, showState, state)

    /**
     * The branch is picked on every composition from the fixed variant, so one instance always
     * renders the same kind of content.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Because of type erasure the cast checks only Function1; the argument and result
                // types are not verified here.
                val onProfileSettingsClicked = captured as Function1<*, *>

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Keyed on the callback only, so the click lambda is rebuilt when a different
                    // callback arrives and reused across recompositions otherwise, with the state
                    // taken from this instance.
                    val onClick =
                        remember(onProfileSettingsClicked) {
                            ButtonClickLambda(onProfileSettingsClicked, state, 0)
                        }
                    // Modifier order matters: the 80dp box is padded by 8dp on each side before
                    // clipping, so the tinted circle is 80 - 2*8 = 64dp across, and clipping
                    // before background turns the rectangular fill into that circle.
                    IconButton(
                        onClick = onClick,
                        modifier =
                            Modifier
                                .size(80.dp)
                                .padding(8.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primaryContainer, RectangleShape),
                    ) {
                        // No content description is set, so accessibility services get no label
                        // for this button.
                        Icon(Icons.Filled.LiveTv, contentDescription = null)
                    }
                }
            }
            // Same layout as variant 0; only the variant number handed to ButtonClickLambda
            // differs.
            1 -> {
                val onProfileSettingsClicked = captured as Function1<*, *>

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val onClick =
                        remember(onProfileSettingsClicked) {
                            ButtonClickLambda(onProfileSettingsClicked, state, 1)
                        }
                    IconButton(
                        onClick = onClick,
                        modifier =
                            Modifier
                                .size(80.dp)
                                .padding(8.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primaryContainer, RectangleShape),
                    ) {
                        Icon(Icons.Filled.LiveTv, contentDescription = null)
                    }
                }
            }
            // Same layout again, with 2 passed to ButtonClickLambda.
            2 -> {
                val onProfileSettingsClicked = captured as Function1<*, *>

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val onClick =
                        remember(onProfileSettingsClicked) {
                            ButtonClickLambda(onProfileSettingsClicked, state, 2)
                        }
                    IconButton(
                        onClick = onClick,
                        modifier =
                            Modifier
                                .size(80.dp)
                                .padding(8.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primaryContainer, RectangleShape),
                    ) {
                        Icon(Icons.Filled.LiveTv, contentDescription = null)
                    }
                }
            }
            else -> {
                // The bar is at least 60dp tall; IntrinsicSize.Min otherwise makes it as tall as
                // the smallest height its children report, and the shadow is drawn before the
                // surface colour fills the rectangle.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 60.dp)
                            .height(IntrinsicSize.Min)
                            .shadow(16.dp)
                            .background(MaterialTheme.colorScheme.surface, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is always drawn; any dialog or hint below is added to the same Box
                    // and centred over it.
                    Icon(Icons.Filled.LiveTv, contentDescription = null)

                    // Nothing beyond the icon appears unless canShowLive accepts the state that
                    // came from the two-state constructor's first parameter.
                    if (canShowLive(state)) {
                        // Erasure means only the MutableState type is checked here; a non-Boolean
                        // value would fail when value is read as a Boolean on the next line.
                        @Suppress("UNCHECKED_CAST")
                        val showState = captured as MutableState<Boolean>
                        if (showState.value) {
                            // Remembered with no key, so it is created once for this position in
                            // the composition and keeps referring to the first showState it saw.
                            val onAction = remember { LiveStateLambda(showState, 0) }
                            LiveDialog(onAction)
                        } else {
                            LiveHint()
                        }
                    }
                }
            }
        }
    }
}
