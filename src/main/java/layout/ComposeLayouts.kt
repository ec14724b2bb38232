/*
 * Gives Java-written Compose code static entries to column and row measure policies,
 * RowScope.weight and FlowRow. Each entry holds its Compose call in a private composable lambda
 * and invokes it directly, with the Composer taken from the composer argument and the changed
 * flags 0. The callers' changed and default masks are therefore dropped. The file-wide suppression
 * covers the restricted layout imports and the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/* These return a value, so the Compose compiler leaves them plain lambdas that take the composer last. */
private val columnPolicy: @Composable (Arrangement.Vertical, Alignment.Horizontal) -> MeasurePolicy =
    { arrangement, alignment -> columnMeasurePolicy(arrangement, alignment) }
/**
 * Same shape as columnPolicy, with a horizontal arrangement and a vertical alignment.
 */
private val rowPolicy: @Composable (Arrangement.Horizontal, Alignment.Vertical) -> MeasurePolicy =
    { arrangement, alignment -> rowMeasurePolicy(arrangement, alignment) }

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object ColumnMeasurePolicies {
    /**
     * Casting through Any lets the call pass the Composer and 0 as the third and fourth arguments;
     * the changed parameter is not used.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: V.m_2, changed: Int): MeasurePolicy =
        ((columnPolicy as Any) as Function4<Any, Any, Composer, Int, MeasurePolicy>)(arrangement, alignment, composer.composer, 0)
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object RowMeasurePolicies {
    /**
     * Mirrors the column case, and changed is not forwarded here either.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: V.m_2, changed: Int): MeasurePolicy =
        ((rowPolicy as Any) as Function4<Any, Any, Composer, Int, MeasurePolicy>)(arrangement, alignment, composer.composer, 0)
}

/** RowScope: [instance] gives the weight modifier. */
object RowScopeWeight {
    /**
     * Reads the RowScopeInstance singleton by reflection on first use; if the class or its
     * INSTANCE field is absent, initialising RowScopeWeight fails.
     */
    private val scope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as androidx.compose.foundation.layout.RowScope

    @JvmField
    val instance = Weight()

    class Weight {
        // Runs inside the row scope so the modifier carries a row weight; the weight must be above
        // zero, and fill true makes the child take its whole share.
        fun weight(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean) = with(scope) { modifier.weight(weight, fill) }
    }
}

/**
 * FlowRow is an experimental layout API, so the opt-in is required.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
private val flowRow: @Composable (androidx.compose.ui.Modifier, Arrangement.Horizontal, Any) -> Unit = { modifier, arrangement, content ->
    androidx.compose.foundation.layout.FlowRow(modifier, horizontalArrangement = arrangement) {
        // content must be a d0.a_2. It gets three arguments, so a_2 reads the middle one, the
        // current composer, as its composer.
        @Suppress("UNCHECKED_CAST")
        (content as d0.a_2)(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** FlowRow(modifier, horizontalArrangement, content); the rest keep their defaults. */
object FlowRows {
    /**
     * Only modifier, horizontalArrangement and content reach FlowRow, so a maxItemsInEachRow of 2
     * still lets a row hold as many items as fit.
     */
    @JvmStatic
    fun flowRow(
        modifier: androidx.compose.ui.Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Any?,
        maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: Any, composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (flowRow as androidx.compose.runtime.internal.ComposableLambda)(modifier, horizontalArrangement, content, composer.composer, 0)
    }
}
