package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape: [pill] the 50% one (CircleShape), withRadius(dp) all corners at that radius. */
object RoundedCornerShapes {
    @JvmField
    val pill = RoundedCornerShape(50)

    @JvmStatic
    fun withRadius(radius: Float) = RoundedCornerShape(radius.dp)
}
