/*
 * Supplies the content for a padded slot by laying out one of three lazy lists, chosen by variant:
 * a column built from LazyContentLambda, an adaptive grid built from the same class, or a column
 * built from CountryListBuilder. Each constructor stores its arguments in the shared untyped
 * fields, and invoke() casts them back. invoke() then either reuses the list content returned by
 * G() or builds a new one and stores it with b0(). All three branches follow the same order:
 * compute dirty, possibly call L(), otherwise build modifiers, call R(), check the captures, run
 * the G()/b0() step, call p(false) and emit the list.
 */
package app.profile.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import input.SoftKeyboard
import material3.TypographyStyles
import material3.LocalTypographyKey
import androidx.compose.runtime.MutableState
import android.app.Activity
import codes.stable.apps.messenger.ui.user.User
import app.countrypicker2.CountryListBuilder

// Lazy list content with the scaffold padding applied; the variant selects which list is shown.
class UserActionsLambda : (PaddingValues, V.m_2, Int) -> Unit {
    /**
     * Fixed by the constructor used: 1 for the SoftKeyboard form, 0 for the User form, 2 for the Activity
     * form. invoke() casts the untyped fields back to exactly the types that constructor stored.
     * Mixing constructors with branches would throw ClassCastException.
     */
    val variant: Int
    /**
     * Holds the SoftKeyboard, the User or the Activity argument, depending on the constructor;
     * variants 0 and 2 pass it to h() and variant 1 passes it to f().
     */
    val onDismiss: Any?
    val onAction: () -> Unit
    /**
     * Holds a String for variant 1, a () -> Unit for variant 0 and a Lazy<Any?> for variant 2.
     */
    val target: Any?
    val content: Any?
    val style: Any?
    val onConfirm: Any?

    constructor(onDismiss: SoftKeyboard, onAction: () -> Unit, content: Function1<*, *>, onConfirm: Function1<*, *>, style: MutableState<*>, target: String) {
        variant = 1
        this.onDismiss = onDismiss
        this.onAction = onAction
        this.target = target
        this.content = content
        this.style = style
        this.onConfirm = onConfirm
    }

    /**
     * Here the four callbacks are all plain () -> Unit values, content is the only Function1 and
     * the User goes into onDismiss.
     */
    constructor(onAction: () -> Unit, target: () -> Unit, style: () -> Unit, onConfirm: () -> Unit, content: Function1<*, *>, onDismiss: User) {
        variant = 0
        this.onDismiss = onDismiss
        this.content = content
        this.onAction = onAction
        this.target = target
        this.style = style
        this.onConfirm = onConfirm
    }

    /**
     * Here content carries a CoroutineScope and target a Lazy, so invoke() hands them to
     * CountryListBuilder rather than to LazyContentLambda.
     */
    constructor(onDismiss: Activity, onAction: () -> Unit, content: CoroutineScope, target: Lazy<Any?>, style: MutableState<*>, onConfirm: MutableState<*>) {
        variant = 2
        this.onDismiss = onDismiss
        this.onAction = onAction
        this.content = content
        this.target = target
        this.style = style
        this.onConfirm = onConfirm
    }

    /**
     * Each branch either calls L() and emits nothing, or emits exactly one list whose content
     * comes from the stored or newly built builder object.
     */
    override operator fun invoke(padding: PaddingValues, composer: V.m_2, changed: Int) {
        when (variant) {
            0 -> {
                // dirty starts as changed; when changed has neither bit 2 nor bit 4 set, 4 is
                // added if f(padding) is true and 2 otherwise, so changed = 0 gives dirty 4 or 2.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as V.q_2).f(padding)) 4 else 2) else changed
                // L() runs only when dirty masked with 0x13 is exactly 18 (bits 16 and 2 set, bit
                // 1 clear) and x() is true; with changed = 0, dirty lacks bit 16, so the list is
                // emitted.
                if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
                    (composer as V.q_2).L()
                } else {
                    // The padding goes only into this modifier; the content builder is not given
                    // it.
                    val listModifier = layout.PaddingModifiers.values(androidx.compose.ui.Modifier, padding)
                    val composerImpl = composer as V.q_2
                    composerImpl.R(92701050)
                    // Every captured field is checked, so the cached LazyContentLambda is replaced
                    // when any one of them reports a change. It is also built when the slot still
                    // holds androidx.compose.runtime.Composer.Empty.
                    val invalid = composerImpl.h(onDismiss) or composerImpl.f(content) or composerImpl.f(onAction) or
                            composerImpl.f(target) or composerImpl.f(style) or composerImpl.f(onConfirm)
                    // The stored content is reused unchanged unless invalid is true or the slot
                    // holds Composer.Empty.
                    var listContent = composerImpl.G()
                    if (invalid || listContent == androidx.compose.runtime.Composer.Empty) {
                        // The new builder goes to b0() before it is used, so a later call can get
                        // it back from G() if none of the checked values change.
                        listContent = LazyContentLambda(onAction, target as () -> Unit, style as () -> Unit, onConfirm as () -> Unit,
                                content as (Any?) -> Unit, onDismiss as User)
                        composerImpl.b0(listContent)
                    }
                    composerImpl.p(false)
                    // The lazy column receives only the padded modifier and the content; the other
                    // arguments are left null or false.
                    lazylist.LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, listContent as (Any?) -> Unit, composerImpl, 0, 254)
                }
            }
            1 -> {
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as V.q_2).f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
                    (composer as V.q_2).L()
                } else {
                    // The slot padding goes into the modifier, while a separate 16dp content
                    // padding on every side and 8dp gaps in both directions are passed to the
                    // grid.
                    val gridModifier = layout.PaddingModifiers.values(androidx.compose.ui.Modifier, padding)
                    val edge = 16f
                    val contentPadding = PaddingValues(edge.dp, edge.dp, edge.dp, edge.dp)
                    val gap = 8f
                    val verticalSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp)
                    val horizontalSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp)
                    // Adaptive(160.dp) fits as many equal columns as the width allows, each at
                    // least 160dp wide: for example, 328dp of width with 8dp gaps gives (328 + 8)
                    // / (160 + 8) = 2 columns.
                    val columns = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(160.dp)
                    val composerImpl = composer as V.q_2
                    composerImpl.R(-767355124)
                    // Unlike variant 0, this branch checks all six captures with f().
                    val invalid = composerImpl.f(onDismiss) or composerImpl.f(onAction) or composerImpl.f(target) or
                            composerImpl.f(content) or composerImpl.f(style) or composerImpl.f(onConfirm)
                    var gridContent = composerImpl.G()
                    if (invalid || gridContent == androidx.compose.runtime.Composer.Empty) {
                        // The builder receives the SoftKeyboard, the callback, the two Function1
                        // values, the MutableState and the String, the same types constructor 1
                        // stored.
                        gridContent = LazyContentLambda(onDismiss as SoftKeyboard, onAction, content as (Any?) -> Unit, onConfirm as (Any?) -> Unit,
                                style as MutableState<*>, target as String)
                        composerImpl.b0(gridContent)
                    }
                    composerImpl.p(false)
                    lazygrid.LazyGrids.lazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false,
                            gridContent as (Any?) -> Unit, composerImpl, 1772544)
                }
            }
            else -> {
                // This branch uses the same dirty and skip test; any variant other than 0 or 1
                // lands here, and the constructors only ever set 2.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as V.q_2).f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
                    (composer as V.q_2).L()
                } else {
                    // Both text styles are read through k() with the same key before the cache
                    // check, so they are among the values checked below.
                    val typography = LocalTypographyKey.key
                    val composerImpl = composer as V.q_2
                    val titleStyle = (composerImpl.k(typography) as TypographyStyles).titleMedium
                    val bodyStyle = (composerImpl.k(typography) as TypographyStyles).bodyMedium
                    val paddedModifier = layout.PaddingModifiers.values(androidx.compose.ui.Modifier, padding)
                    val spacing = 16f
                    val listModifier = layout.PaddingModifiers.symmetric(paddedModifier, 0.0f, spacing, 1)
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                    composerImpl.R(2126447012)
                    // invalid is built in three steps: first the two styles and the two other
                    // fields, then the scope, then the lazy target; once one step is true, the ORs
                    // keep it true.
                    val stylesChanged = composerImpl.f(titleStyle) or composerImpl.f(bodyStyle) or composerImpl.h(onDismiss) or
                            composerImpl.f(onAction)
                    val scope = content as CoroutineScope
                    val scopeChanged = stylesChanged or composerImpl.h(scope)
                    val targetValue = target as Lazy<Any?>
                    val invalid = scopeChanged or composerImpl.h(targetValue)
                    var listContent = composerImpl.G()
                    if (invalid || listContent == androidx.compose.runtime.Composer.Empty) {
                        // The builder receives both MutableState values, the two styles, the
                        // Activity, the callback, the scope and the Lazy.
                        listContent = CountryListBuilder(style as MutableState<*>, titleStyle, bodyStyle, onDismiss as Activity, onConfirm as MutableState<*>,
                                onAction, scope, targetValue)
                        composerImpl.b0(listContent)
                    }
                    composerImpl.p(false)
                    // Items are spaced 16dp apart by the arrangement, and the modifier also
                    // carries the 16dp symmetric padding set up above.
                    lazylist.LazyLists.lazyColumn(listModifier, null, null, false, arrangement, null, null, false, listContent as (Any?) -> Unit, composerImpl, 24576, 238)
                }
            }
        }
    }
}
