/*
 * Java bridge to ColumnKt.columnMeasurePolicy, which passes along the Composer taken from the
 * composer argument.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy, which Kotlin code outside Compose cannot name. */
public final class ColumnPolicies {
    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, V.m_2 composer, int changed) {
        // Unlike ColumnMeasurePolicies in ComposeLayouts, this passes the caller's changed flags
        // through instead of 0.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.getComposer(), changed);
    }
}
