package O8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/** Entry points: finds the component behind a holder and casts it to the entry point asked for. */
object B_2 {
  /** An icon vector: the back arrow. */
  @JvmStatic
  fun C(): androidx.compose.ui.graphics.vector.ImageVector =
    Icons.AutoMirrored.Filled.ArrowBack

  @JvmStatic
  fun <T> B(component: Any, entryPoint: Class<T>): T =
    when (component) {
      is m7.a_2 -> entryPoint.cast(component)
      is m7.b_2 -> B(component.a(), entryPoint)
      else -> throw IllegalStateException(
        "Given component holder ${component.javaClass} does not implement m7.a_2 or m7.b_2"
      )
    }
}
