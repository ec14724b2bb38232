/*
 * Shows a Material modal bottom sheet over content, through a stored composable lambda that
 * modalBottomSheetLayout invokes with the sheet's state, gestures, shape, elevation and
 * background.
 */
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * sheetContent is cast and called with the sheet's ColumnScope, the current composer and 0.
 * Elevation becomes dp, so 16f is 16.dp. Background is a Color's packed bits as a Long:
 * Color.White.value.toLong() turns back into Color.White. content is cast to a plain composable.
 */
@OptIn(ExperimentalMaterialApi::class)
private val sheetLayout: @Composable (Any, ModalBottomSheetState, Boolean, Shape, Float, Long, Any) -> Unit =
    { sheetContent, state, gestures, shape, elevation, background, content ->
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheetLayout(
            sheetContent = { (sheetContent as d0.a_2)(this, currentComposer, 0) }, sheetState = state,
            sheetGesturesEnabled = gestures, sheetShape = shape, sheetElevation = elevation.dp,
            sheetBackgroundColor = Color(background.toULong()), content = content as @Composable () -> Unit,
        )
    }

/**
 * modalBottomSheetLayout takes the Material sheet state from sheetState.state and adds the
 * composer and a changed value of 0. It does not pass on modifier, sheetContentColor or
 * scrimColor.
 */
object ModalSheets {
    /** ModalBottomSheetLayout; a content or scrim colour of 0 keeps its default. */
    @JvmStatic
    fun modalBottomSheetLayout(
        sheetContent: d0.a_2, modifier: Any?, sheetState: material.ModalSheetController, sheetGesturesEnabled: Boolean, sheetShape: Shape,
        sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: d0.a_2,
        composer: V.m_2, changed: Int,
    ) {
        (sheetLayout as ComposableLambda)(
            sheetContent, sheetState.state, sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor,
            content, composer.composer, 0,
        )
    }
}
