/*
 * Row content for a button label. It draws one string resource in bold, using the size from
 * LazyLists.sp(18), through Material3Text.text. The variant given at construction picks a branch
 * of the when. DEFAULT and ALTERNATE are shared instances for variants 0 and 1. When the flags
 * test and x() both pass, only L() runs and nothing is drawn.
 */
package app.countrypicker

import androidx.compose.foundation.layout.RowScope
import material3.Material3Text
import material.Surfaces

class FilledTonalButtonContent(private val variant: Int) : (RowScope, V.m_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: V.m_2, flags: Int) {
        // Any variant other than 0 takes the else branch, which repeats variant 0 step for step,
        // so both instances draw the same label.
        when (variant) {
            0 -> {
                if ((flags and 0x11) == 16 && (composer as V.q_2).x()) {
                    (composer as V.q_2).L()
                } else {
                    val labelText = Surfaces.stringResource(composer, 2131886388)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    Material3Text.text(
                        labelText, null, 0L, lazylist.LazyLists.sp(18), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131030
                    )
                }
            }

            else -> {
                if ((flags and 0x11) == 16 && (composer as V.q_2).x()) {
                    (composer as V.q_2).L()
                } else {
                    val labelText = Surfaces.stringResource(composer, 2131886388)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    Material3Text.text(
                        labelText, null, 0L, lazylist.LazyLists.sp(18), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131030
                    )
                }
            }
        }
    }

    /**
     * These are prebuilt instances for variant 0 and variant 1. A different variant needs a new
     * FilledTonalButtonContent(n), which takes the else branch.
     */
    companion object {
        @JvmField
        val DEFAULT = FilledTonalButtonContent(0)

        @JvmField
        val ALTERNATE = FilledTonalButtonContent(1)
    }
}
