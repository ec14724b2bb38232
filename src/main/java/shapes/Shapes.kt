/*
 * Gives a circle as the shared shape, and renames Shape.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    val standard: Shape = CircleShape
}

typealias OutlineShape = Shape
