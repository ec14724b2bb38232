package H

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape: [a] the 50% one (CircleShape), a(dp) all corners at that radius. */
object g_2 {
    @JvmField
    val a = RoundedCornerShape(50)

    @JvmStatic
    fun a(radius: Float) = RoundedCornerShape(radius.dp)
}

/** CornerSize(dp). */
fun c_2(size: Float): CornerSize = CornerSize(size.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
fun f_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
