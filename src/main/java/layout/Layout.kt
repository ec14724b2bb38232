package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues

typealias ContentPadding = PaddingValues

object Arrangements {
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    val top: Arrangement.Vertical = Arrangement.Top
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** The key of the item at an index: [keyOf] applied to that item. */
class KeyedLambda(val kind: Int, val keyOf: (Any?) -> Any?, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[(index as Number).toInt()])
}

/** A navigation entry's content in its transition scope, as NavHost draws it; only NavHost builds one. */
class ScopeLambda(val kind: Int, val entry: Any?, val scope: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("drawn by NavHost")
}

typealias InsetValues = PaddingValues
typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy

/** The Box measure policy (foundation's own, which reads the children's alignment). */
object BoxPolicyFactory {
    fun boxPolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Class.forName("androidx.compose.foundation.layout.BoxKt")
            .getMethod("maybeCachedBoxMeasurePolicy", androidx.compose.ui.Alignment::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, alignment, propagateMinConstraints) as androidx.compose.ui.layout.MeasurePolicy
}

object ColumnPolicyFactory {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: V.m_2, changed: Int) =
        ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object RowPolicyFactory {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: V.m_2, changed: Int) =
        RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
