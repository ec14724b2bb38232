package app.fieldpath

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** Null checks of the graph's providers, and the saved-state owner that a view tree carries. */
object P {
  /** The avatar of [url] at [size] dp. */
  @JvmStatic fun f(url: String?, size: Int, composer: V.m_2, changed: Int) {
    (avatar as androidx.compose.runtime.internal.ComposableLambda)(url, size, composer.composer, 0)
  }

  @JvmStatic
  fun s(value: Any?) {
    if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }

  @JvmStatic
  fun r(value: Any?) {
    if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }

  @JvmStatic fun A(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

  @JvmStatic fun P(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}

private val avatar: @androidx.compose.runtime.Composable (String?, Int) -> Unit = { url, size -> AvatarImage(url, size) }
