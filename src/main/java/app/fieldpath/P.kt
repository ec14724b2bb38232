package app.fieldpath

/** The avatar for Java-side callers, and null checks of the graph's providers. */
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
}

private val avatar: @androidx.compose.runtime.Composable (String?, Int) -> Unit = { url, size -> AvatarImage(url, size) }
