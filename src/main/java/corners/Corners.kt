package corners

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

typealias RoundedShape = RoundedCornerShape

object RoundedShapes {
    /** CircleShape. */
    @JvmField
    val circle: RoundedCornerShape = CircleShape
}
