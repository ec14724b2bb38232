/*
 * Renders one country entry in one of two shapes, chosen by kind. Kind 0 draws a list item whose
 * title and subtitle come from CardTextLambda with titleStyle and subtitleStyle, and whose click
 * runs StateToggle(countryState, 19). Any other kind draws a card, padded 16 dp horizontally,
 * whose body is a new kind-0 SearchResultContent with the same values. CountryListBuilder uses
 * kind 1, so its list shows the card, which contains the clickable item.
 */
package app.countrypicker2

import uitext.PackedTextStyle
import material3.Material3ListItem
import material3.Material3Components
import androidx.compose.runtime.MutableState
import toggles.StateToggle

class SearchResultContent(
    @JvmField val countryState: MutableState<*>,
    @JvmField val titleStyle: PackedTextStyle,
    @JvmField val subtitleStyle: PackedTextStyle,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as V.q_2
                // 0x11 equal to 16 means bit 16 is set and bit 1 clear in the flags. With x()
                // true, L() runs and the item is not drawn on this pass.
                if ((changed and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    val modifierBase = androidx.compose.ui.Modifier
                    composerImpl.R(121301453)
                    var onClick = composerImpl.G()
                    // StateToggle is created only on a pass where G() returns Composer.Empty; on
                    // other passes whatever G() returned is used as the click action.
                    if (onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = StateToggle(countryState, 19)
                        composerImpl.b0(onClick)
                    }
                    composerImpl.p(false)
                    val clickableModifier =
                        ui.FoundationModifiers.clickable(modifierBase, false, null, onClick as Function0<Any?>, 7)
                    // 3078 and 500 are passed unchanged as the flag arguments; the two
                    // CardTextLambda selectors 0 and 1 separate title from subtitle.
                    Material3ListItem.listItem(
                        d0.b_2.b(-812515637, CardTextLambda(titleStyle, 0), composerImpl),
                        clickableModifier,
                        null,
                        d0.b_2.b(-1940016050, CardTextLambda(subtitleStyle, 1), composerImpl),
                        null, null, null, 0.0f, 0.0f, composerImpl, 3078, 500
                    )
                }
                return t8.D_2.a
            }
            else -> {
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as V.q_2
                // The card branch uses the same skip test as kind 0.
                if ((changed and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    // The nested content receives the same countryState and styles, so a click
                    // inside the card updates the state that the builder passed in.
                    Material3Components.card(
                        layout.PaddingModifiers.symmetric(androidx.compose.ui.Modifier, 16f, 0.0f, 2),
                        null, null, null, null,
                        d0.b_2.b(
                            227905261,
                            SearchResultContent(countryState, titleStyle, subtitleStyle, 0),
                            composer
                        ),
                        composer,
                        196614
                    )
                }
                return t8.D_2.a
            }
        }
    }
}
