/*
 * Draws a padded card around a clickable list item that shows a title, a body and trailing content
 * built from actions, with caseId choosing the layer. The nonzero case emits the card and nests a
 * caseId 0 instance of this class as its content, passing all fields through. The inner case
 * remembers a ToastAction built from activity and uses it as the item's click handler. It renders
 * title and body with ContentLambda and actions with MessageHeaderContent.
 */
package app.countrypicker2

import uitext.PackedTextStyle
import material3.Material3ListItem
import material3.Material3Components
import androidx.compose.runtime.MutableState
import android.app.Activity
import app.messages.MessageHeaderContent
import app.nav.ToastAction

/**
 * actions is only read through MessageHeaderContent, never directly here; caseId 0 is the list
 * item and any other value is the card.
 */
class CardContentLambda(
    val activity: Activity,
    val title: PackedTextStyle,
    val body: PackedTextStyle,
    val actions: MutableState<*>,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is ignored; p2 must be a V.m_2 composer and p3 a Number, or the casts fail at run time.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseId) {
            0 -> {
                val composer = p2 as V.m_2
                val changed = (p3 as Number).toInt()
                // If the flags masked with 0x11 equal 16 and x() is true, L() is called and the
                // item is not emitted this pass.
                if ((changed and 0x11) == 16 && (composer as V.q_2).x()) {
                    composer.L()
                } else {
                    val composerImpl = composer as V.q_2
                    // R opens a keyed group that the later p(false) closes; the remembered action
                    // must be read and stored between the two calls.
                    composerImpl.R(121343744)
                    // Remember the click action until the activity changes
                    val activityChanged = composerImpl.h(activity)
                    var remembered = composerImpl.G()
                    // A new ToastAction is made on the first pass, while the slot still holds
                    // androidx.compose.runtime.Composer.Empty, and again whenever h(activity) reports a change. Otherwise the
                    // stored action is reused.
                    if (activityChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = ToastAction(activity, 5)
                        // Storing with b0 lets G() return the same ToastAction on later passes
                        // while activity is unchanged.
                        composerImpl.b0(remembered)
                    }
                    val action = remembered as Function0<Any?>
                    composerImpl.p(false)
                    // The click handler is the remembered ToastAction, so a tap runs that action
                    // rather than anything in this class.
                    val newModifier =
                        ui.FoundationModifiers
                            .clickable(
                                androidx.compose.ui.Modifier,
                                false,
                                null,
                                action,
                                7,
                            )
                    // title fills the first slot, body the fourth and the actions content the
                    // sixth, each under its own fixed key; the other slots stay null or 0.
                    Material3ListItem.listItem(
                        d0.b_2.b(1812511490, ContentLambda(title, 2), composerImpl),
                        newModifier,
                        null,
                        d0.b_2.b(616373189, ContentLambda(body, 3), composerImpl),
                        null,
                        d0.b_2.b(-181052345, MessageHeaderContent(actions, 4), composerImpl),
                        null,
                        0.0f,
                        0.0f,
                        composerImpl,
                        199686,
                        468,
                    )
                }
            }
            else -> {
                val composer = p2 as V.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as V.q_2).x()) {
                    composer.L()
                } else {
                    // Horizontal padding is 16 and vertical 0; the card content is this class
                    // again with caseId 0.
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
                            929614500,
                            CardContentLambda(activity, title, body, actions, caseId = 0),
                            composer,
                        ),
                        composer,
                        196614,
                    )
                }
            }
        }

        // Returned for both cases and for the skipped path alike.
        return t8.D_2.a
    }
}
