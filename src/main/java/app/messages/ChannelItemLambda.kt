/*
 * Supplies two composable bodies chosen by variant. Variant 0 draws one channel row of a lazy list
 * from the list, user and click callback held in the fields. Any other variant shows a navigation
 * entry's content inside local owners taken from the saveable holder. The fields are untyped and
 * each variant casts them differently, so the constructor arguments must match the variant used.
 */
package app.messages

import animation.TransitionScope
import app.ui.ComposableLambdas
import cards.ChannelCardKt
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.user.User
import functions.ComposableFunction4
import functions.ComposeFunction0
import functions.ComposeFunction1
import layout.ScopeLambda
import lazylist.ListItemScope
import navigation.NavEntry
import runtime.ComposerEmpty
import runtime.MessageState
import runtime.ObservedState
import runtime.UiComposer
import runtime.UiComposerImpl
import saveable.SaveableHolder

class ChannelItemLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.Lambda<Any?>(4), ComposableFunction4 {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    when (variant) {
      0 -> {
        val scope = p1 as ListItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as UiComposer
        val changed = (p4 as Number).toInt()
        val dirty: Int
        // Bits 6 describe the scope argument; when the caller left them 0, the composer decides: 4
        // if the scope instance changed, else 2.
        if ((changed and 6) == 0) {
          dirty = (if ((composer as UiComposerImpl).changedInstance(scope)) 4 else 2) or changed
        } else {
          dirty = changed
        }
        val fullDirty = if ((changed and 0x30) == 0) {
          dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
        } else {
          dirty
        }
        // Skips only when the masked bits equal 146: scope unchanged (2), index unchanged (16),
        // bit 128 set and bit 1 clear. Example: changed 0 with both arguments unchanged gives 18,
        // which masks to 18, so the row is composed again.
        if ((fullDirty and 0x93) == 146 && (composer as UiComposerImpl).isSkipping()) {
          (composer as UiComposerImpl).skipToGroupEnd()
        } else {
          val channel = (this.first as List<*>).get(index) as Channel
          val impl = composer as UiComposerImpl
          impl.startGroup(-165343746)
          // A null id throws here, before the click group is opened.
          val id = channel.id!!
          impl.startGroup(-1806443123)
          val onChannelClick = this.third as ComposeFunction1
          val inputsChanged = impl.changedInstance(onChannelClick) or impl.changedInstance(id)
          var remembered = impl.rememberedValue()
          // The click lambda is rebuilt only when the callback or id instance changes or the slot
          // holds no value yet.
          if (inputsChanged || remembered === ComposerEmpty.sentinel) {
            remembered = ClickLambda(onChannelClick, id, 0)
            impl.updateRememberedValue(remembered)
          }
          val onClick = remembered as ComposeFunction0
          impl.endGroup(false)
          ChannelCardKt.ChannelBox(null, null, this.second as User, channel, onClick, impl, 0)
          impl.endGroup(false)
        }
        return Unit
      }
      else -> {
        val scope = p1 as TransitionScope
        var entry = p2 as NavEntry?
        val composer = p3 as UiComposer
        (p4 as Number).toInt()
        // When the flag is true, p2 is used as given without checking the list.
        if (!((this.second as MessageState).value as Boolean)) {
          // Look for the newest matching entry; none found means nothing is shown
          val entries = (this.third as ObservedState).value as List<*>
          val iterator = entries.listIterator(entries.size)
          while (true) {
            var candidate: Any?
            if (iterator.hasPrevious()) {
              candidate = iterator.previous()
              if (entry != candidate as NavEntry?) {
                continue
              }
            } else {
              candidate = null
            }
            // Reached either with the matching element or with null after the list runs out, so a
            // p2 absent from the list becomes null.
            entry = candidate as NavEntry?
            break
          }
        }
        if (entry != null) {
          val content = ComposableLambdas.composable(-1263531443, ScopeLambda(19, entry, scope), composer)
          app.nav.MainScaffold.localOwnersProvider(entry, this.first as SaveableHolder, content, composer, 384)
        }
        return Unit
      }
    }
  }
}
