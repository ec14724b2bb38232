/*
 * Groups four single-argument callbacks chosen by variant: two fill lazy list or grid builders,
 * one copies a check result into three states, and any other variant writes a byte buffer to a
 * channel. The untyped fields are cast per variant, so callers must pass matching arguments.
 * Variant 0 hands its fields to ChannelItemLambda variant 0, which reads them back as list, user
 * and callback.
 */
package app.messages

import app.ui.ComposableBlock
import codes.stable.apps.messenger.app.component.storage.Check
import codes.stable.apps.messenger.ui.user.User
import functions.ComposeFunction1
import grid.GridItemLambda
import grid.SectionLambda
import gridsections.GridSectionParts
import indexing.IndexedKeyLambda
import keys.KeyLambda
import kotlin.jvm.internal.Ref
import layout.KeyedLambda
import lazygrid.LazyGridBuilder
import lazylist.LazyListBuilder
import lazylist.LazyListInterval
import runtime.MessageState
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : ComposeFunction1 {
  override fun invoke(p1: Any?): Any? {
    when (this.variant) {
      0 -> {
        val builder = p1 as LazyListBuilder
        val keyFactory = KeyLambda(27)
        val messages = this.first as List<*>
        val size = messages.size
        // Keys, content types and row content are all looked up by row index over this same list,
        // so all three must share it.
        val key = KeyedLambda(22, keyFactory, messages)
        val contentType = IndexAccessLambda(messages, 0)
        val itemContent = ChannelItemLambda(messages, this.second as User, this.third as ComposeFunction1, 0)
        val block = ComposableBlock(-632812321, itemContent, true)
        val interval = LazyListInterval(key, contentType, block)
        // Appends one interval covering every element; an empty list adds an interval of size 0.
        builder.intervals.add(size, interval)
        return Unit
      }
      1 -> {
        val check = p1 as Check
        (this.first as MessageState).value = false
        val url = check.url
        (this.second as MessageState).value = url
        val recommend = check.metadata.recommend
        (this.third as MessageState).value = recommend
        return Unit
      }
      2 -> {
        val builder = p1 as LazyGridBuilder
        val firstItems = this.first as List<*>
        val empty = firstItems.isEmpty()
        val onClick = this.third as ComposeFunction1
        // Each section, header and items, is added only when its list is non-empty; both sections
        // share the click callback but use item variants 2 and 1.
        if (!empty) {
          LazyGridBuilder.itemWithDefaults(builder, SectionLambda(10), GridSectionParts.primaryHeader, 5)
          val keyFactory = SectionLambda(11)
          val size = firstItems.size
          val key = IndexedKeyLambda(5, keyFactory, firstItems)
          val contentType = IndexAccessLambda(firstItems, 2)
          val content = GridItemLambda(firstItems, onClick, 2)
          builder.items(size, key, contentType, ComposableBlock(699646206, content, true))
        }
        val secondItems = this.second as List<*>
        if (!secondItems.isEmpty()) {
          LazyGridBuilder.itemWithDefaults(builder, SectionLambda(12), GridSectionParts.secondaryHeader, 5)
          val keyFactory = SectionLambda(13)
          val size = secondItems.size
          val key = IndexedKeyLambda(6, keyFactory, secondItems)
          val contentType = IndexAccessLambda(secondItems, 3)
          val content = GridItemLambda(secondItems, onClick, 1)
          builder.items(size, key, contentType, ComposableBlock(699646206, content, true))
        }
        return Unit
      }
      else -> {
        val buffer = p1 as ByteBuffer
        while (buffer.hasRemaining()) {
          val timeout = this.first as network.WriteTimeout?
          val written = this.second as Ref.IntRef
          val channel = this.third as WritableByteChannel
          if (timeout == null) {
            do {
              // The last write count stays in the shared IntRef, so the caller can read it after
              // return. Example: a 10-byte buffer written as 6 then 4 leaves 4.
              written.element = channel.write(buffer)
            } while (buffer.hasRemaining() && written.element > 0)
            continue
          }
          timeout.start()
          try {
            do {
              written.element = channel.write(buffer)
            } while (buffer.hasRemaining() && written.element > 0)
          } finally {
            // This runs in finally, so it follows every start() even when write throws.
            timeout.stop()
          }
        }
        return Unit
      }
    }
  }
}
