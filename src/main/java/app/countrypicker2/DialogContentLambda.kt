/*
 * Builds the content of a card with two clickable list rows. Kind 0 draws the rows. Any other kind
 * wraps a kind-0 copy of itself in a card, padded symmetrically with 16 and 0. Each row's click
 * handler is cached in the composer's remembered slot and is rebuilt only when one of its inputs
 * changes or no value is cached yet. The first row runs a ScopedActivityAction built from the
 * coroutine scope, activity and review manager. The second row runs an ActivityAction on the
 * activity. Row text comes from TextSlotLambda instances over the title and body configs.
 */
package app.countrypicker2

import activityactions.ActivityAction
import android.app.Activity
import clickactions.ScopedActivityAction
import lambdas.ComposableLambdas
import material.CardComponent
import material.ScaffoldComponent
import runtime.ComposerDefaults
import runtime.ComposerEngine
import runtime.ComposerState
import scopes.ContextScopeHandle
import androidx.compose.ui.Modifier
import uitext.FontStyleConfig

class DialogContentLambda(
    val coroutineScope: ContextScopeHandle,
    val reviewManager: Lazy<*>,
    val activity: Activity,
    val titleContent: FontStyleConfig,
    val bodyContent: FontStyleConfig,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        state: Any?,
        changed: Any?
    ): Any? {
        val composer = state as ComposerState
        val mask = (changed as Number).toInt()
        // Skip only when bit 0x10 is set and bit 0x01 is clear on a skipping composer; otherwise
        // the content is emitted again.
        if ((mask and 0x11) == 16 && (composer as ComposerEngine).isSkipping()) {
            (composer as ComposerEngine).skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> {
                // Card body: two clickable list rows
                val modifier = Modifier
                val engine = composer as ComposerEngine
                engine.startReplaceGroup(121437524)
                // The non-short-circuit or means engine.changed runs for all three inputs on every
                // pass, so the same checks occur whatever the earlier results are.
                val scopeChanged = engine.changed(coroutineScope)
                val managerChanged = scopeChanged or engine.changed(reviewManager)
                val anyChanged = managerChanged or engine.changed(activity)
                var reviewAction = engine.rememberedValue()
                val empty = ComposerDefaults.empty
                // Rebuilds the action when any input changed or the slot still holds
                // ComposerDefaults.empty, meaning nothing has been remembered yet. For example, a
                // new activity instance yields a new action, which is stored back.
                if (anyChanged || reviewAction === empty) {
                    reviewAction = ScopedActivityAction(coroutineScope, activity, reviewManager, 7)
                    engine.updateRememberedValue(reviewAction)
                }
                val onReviewClick = reviewAction as Function0<*>
                // Closes the replace group opened above; each startReplaceGroup needs a matching
                // end before the row is emitted.
                engine.end(false)
                val reviewModifier = ui.FoundationModifiers.clickable(modifier, false, null, onReviewClick, 7)
                // The title and body slots use distinct TextSlotLambda kinds (6 and 7) so each row
                // slot gets its own text content.
                ScaffoldComponent.listRow(
                    ComposableLambdas.rememberLambda(-2143952636, TextSlotLambda(titleContent, 6), engine),
                    reviewModifier,
                    null,
                    ComposableLambdas.rememberLambda(954876359, TextSlotLambda(bodyContent, 7), engine),
                    null, null, null, 0.0f, 0.0f, engine,
                    3078, 500
                )
                engine.startReplaceGroup(121477779)
                val activityChanged = engine.changed(activity)
                var activityAction = engine.rememberedValue()
                // Only the activity is checked here because ActivityAction is built from the
                // activity alone.
                if (activityChanged || activityAction === empty) {
                    activityAction = ActivityAction(activity, 6)
                    engine.updateRememberedValue(activityAction)
                }
                val onActivityClick = activityAction as Function0<*>
                engine.end(false)
                val activityModifier = ui.FoundationModifiers.clickable(modifier, false, null, onActivityClick, 7)
                // The second row repeats the first row's pattern, with kinds 8 and 9 for its text
                // slots.
                ScaffoldComponent.listRow(
                    ComposableLambdas.rememberLambda(-1712907525, TextSlotLambda(titleContent, 8), engine),
                    activityModifier,
                    null,
                    ComposableLambdas.rememberLambda(-150579458, TextSlotLambda(bodyContent, 9), engine),
                    null, null, null, 0.0f, 0.0f, engine, 3078, 500
                )
            }
            else -> {
                val padded = layout.PaddingModifiers.symmetric(Modifier, 16f, 0.0f, 2)
                // The card's content is a fresh kind-0 DialogContentLambda carrying the same
                // inputs, so both branches share one set of dependencies.
                CardComponent.card(
                    padded, null, null, null, null,
                    ComposableLambdas.rememberLambda(
                        1268117670,
                        DialogContentLambda(coroutineScope, reviewManager, activity, titleContent, bodyContent, 0),
                        composer
                    ),
                    composer,
                    196614
                )
            }
        }
        return Unit
    }
}
