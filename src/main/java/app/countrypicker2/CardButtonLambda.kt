/*
 * Builds a padded card that holds one clickable list item, as a three-argument composable body
 * chosen by caseId. Any caseId other than 0 emits the card, and the card's content is a new
 * instance of this class with caseId 0, so the two cases run nested. The inner case remembers a
 * DelegatingAction wrapping onClick and uses it as the click handler. It shows label and content
 * through ContentLambda. Both cases return t8.D_2.a.
 */
package app.countrypicker2

import uitext.PackedTextStyle
import material3.Material3ListItem
import material3.Material3Components
import app.messages.DelegatingAction

/**
 * caseId 0 selects the list-item body and every other value selects the card wrapper; onClick,
 * label and content are passed unchanged from outer to inner instance.
 */
class CardButtonLambda(
    val onClick: Function0<Any?>,
    val label: PackedTextStyle,
    val content: PackedTextStyle,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is never read; p2 must be a V.m_2 composer and p3 a Number of change flags, otherwise the
     * casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseId) {
            0 -> {
                val composer = p2 as V.m_2
                val changed = (p3 as Number).toInt()
                // When the flags masked with 0x11 equal 16 and x() returns true, only L() runs and
                // nothing is emitted in this pass.
                if ((changed and 0x11) == 16 && (composer as V.q_2).x()) {
                    composer.L()
                } else {
                    val composerImpl = composer as V.q_2
                    // R opens a group under this fixed key, and the later p(false) closes it, so
                    // the remember steps between them must stay inside that pair.
                    composerImpl.R(121395156)
                    // Remember the click action until onClick changes
                    val onClickChanged = composerImpl.f(onClick)
                    var remembered = composerImpl.G()
                    // The DelegatingAction is rebuilt on the first pass, while the slot holds
                    // androidx.compose.runtime.Composer.Empty, and whenever f(onClick) reports a change. Otherwise the stored one
                    // is reused.
                    if (onClickChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = DelegatingAction(onClick, 19)
                        // b0 writes the new action into the slot, so G() returns it on the next
                        // pass and the same instance is kept.
                        composerImpl.b0(remembered)
                    }
                    val action = remembered as Function0<Any?>
                    composerImpl.p(false)
                    // The remembered action, not onClick itself, becomes the click handler on a
                    // plain Modifier.
                    val newModifier =
                        ui.FoundationModifiers.clickable(
                            androidx.compose.ui.Modifier,
                            false,
                            null,
                            action,
                            7,
                        )
                    // label goes in the first slot and content in the fourth, each wrapped by
                    // d0.b_2.b under its own fixed key; the remaining slots stay null or 0.
                    Material3ListItem.listItem(
                        d0.b_2.b(1981763075, ContentLambda(label, 4), composerImpl),
                        newModifier,
                        null,
                        d0.b_2.b(785624774, ContentLambda(content, 5), composerImpl),
                        null,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        composerImpl,
                        3078,
                        500,
                    )
                }
            }
            else -> {
                val composer = p2 as V.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as V.q_2).x()) {
                    composer.L()
                } else {
                    // The card gets horizontal padding of 16 and vertical padding of 0, and its
                    // content is this class with caseId 0, sharing the same fields.
                    Material3Components.card(
                        layout.PaddingModifiers.symmetric(
                            androidx.compose.ui.Modifier,
                            16f,
                            0.0f,
                            2,
                        ),
                        null,
                        null,
                        null,
                        null,
                        d0.b_2.b(
                            1098866085,
                            CardButtonLambda(onClick, label, content, caseId = 0),
                            composer,
                        ),
                        composer,
                        196614,
                    )
                }
            }
        }
        // The same value is returned whether the body was emitted or skipped.
        return t8.D_2.a
    }
}
