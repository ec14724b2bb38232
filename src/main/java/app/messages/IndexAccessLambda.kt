/*
 * Serves as a per-index function over a list: every variant does the same thing, reading the
 * element at the given index and returning null.
 */
package app.messages

import functions.ComposeFunction1

class IndexAccessLambda(
    @JvmField val items: List<*>,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), ComposeFunction1 {
  override fun invoke(p1: Any?): Any? {
    when (variant) {
      0 -> {
        val index = (p1 as Number).toInt()
        // The read throws if the index is outside 0 until size, even though the element itself is
        // discarded.
        items.get(index)
        return null
      }
      1 -> {
        val index = (p1 as Number).toInt()
        items.get(index)
        return null
      }
      2 -> {
        val index = (p1 as Number).toInt()
        items.get(index)
        return null
      }
      3 -> {
        val index = (p1 as Number).toInt()
        items.get(index)
        return null
      }
      4 -> {
        val index = (p1 as Number).toInt()
        items.get(index)
        return null
      }
      else -> {
        val index = (p1 as Number).toInt()
        items.get(index)
        return null
      }
    }
  }
}
