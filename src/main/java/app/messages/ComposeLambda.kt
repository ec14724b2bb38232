/*
 * Provides three composable bodies selected by variant over untyped fields. Variant 0 shows an
 * animated channel header, variant 1 fills a scaffold's content area according to the channel load
 * state, and any other variant draws a search text field inside a grid item. Each branch casts
 * first, callback, second and third to its own types, so callers must build the object with the
 * arguments that variant expects. Every startGroup is paired with an endGroup in the same branch,
 * and remembered values are read in a fixed order inside their groups, which the composer relies
 * on to match slots between recompositions.
 */
package app.messages

import actions.ActionLambda
import animation.VisibilityScope
import app.ui.ComposableLambdas
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.user.User
import composition.AnimationComposition
import uitext.FontWeights
import functions.ComposableFunction3
import functions.ComposeFunction0
import functions.ComposeFunction1
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentPadding
import lazygrid.GridItemScope
import loader.CompositionResult
import loading.ContentState
import talvitia.EmptyState
import talvitia.LoadingState
import material.AnimatedVisibilityHelper
import material.HeaderScope
import material.MaterialText
import material.TextFieldHelper
import node.NodeSetters
import platform.KeyboardController
import playback.Playback
import resources.LazyListHelper
import runtime.ComposerEmpty
import runtime.MessageState
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import scroll.Scrolling
import search.SearchFieldParts
import shapes.Shapes
import style.FontStyleConfig
import text.KeyboardActionSet
import text.TextFieldConfig
import textlayout.TextAlignment
import androidx.compose.ui.Alignment
import ui.ComposerModifiers
import androidx.compose.ui.Modifier
import widgets.Widgets

class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : ComposableFunction3 {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (this.variant) {
      0 -> {
        p1 as VisibilityScope
        val composer = p2 as UiComposer
        (p3 as Number).toInt()
        val header = app.chat.SwipeItemContent.swipeContent
        val channel = this.third as Channel
        val onBackPress = this.callback as ComposeFunction0
        val state = this.second as MessageState
        // The header content wraps the back callback, the state and the channel; it is passed on
        // to the visibility helper together with the header scope from the first field.
        val content = ComposableLambdas.composable(
            -1533592127,
            ChannelHeaderLambda(onBackPress, state, channel, 0),
            composer,
        )
        AnimatedVisibilityHelper.show(
            this.first as HeaderScope,
            header,
            null,
            false,
            true,
            true,
            content,
            composer,
            1575984,
        )
        return Unit
      }
      1 -> {
        val padding = p1 as ContentPadding
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        // Bits 6 track the padding argument; when the caller left them 0, 4 marks a changed
        // padding instance and 2 an unchanged one.
        val dirty = if ((changed and 6) == 0) {
          changed or (if ((composer as UiComposerImpl).changedInstance(padding)) 4 else 2)
        } else {
          changed
        }
        // Skips only when bit 2 and bit 16 are set and bit 1 is clear; for example, changed 16
        // with an unchanged padding gives 18 and skips if the composer allows it.
        if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
          (composer as UiComposerImpl).skipToGroupEnd()
        } else {
          // The branch is chosen from one read of the state, so loading, empty and content never
          // show together in one composition.
          val loadState = ((this.second as MessageState).value as ChannelsUiState).loadState
          if (loadState is LoadingState) {
            val impl = composer as UiComposerImpl
            impl.startGroup(-50063458)
            Widgets.loadingIndicator(impl, 0)
            impl.endGroup(false)
          } else {
            val isEmpty = loadState is EmptyState
            val modifier = Modifier
            if (isEmpty) {
              val impl = composer as UiComposerImpl
              impl.startGroup(-49953470)
              // The column fills the available size inside the scaffold padding and scrolls
              // vertically, so its content can scroll when it is taller than that space.
              val columnModifier = Scrolling.verticalScroll(
                  layout.PaddingModifiers.values(layout.SizeModifiers.fillMaxSize, padding),
                  Scrolling.rememberScrollPosition(impl, 0, 1),
              )
              val policy = ColumnPolicies.create(Arrangements.center, Alignment.CenterHorizontally, impl, 54)
              val keyHash = impl.compoundKeyHash
              val locals = impl.currentLocals()
              val materialized = ComposerModifiers.materialize(impl, columnModifier)
              val factory = NodeSetters.factory
              // Emits the column's layout node directly
              impl.startNode()
              // A new node is created on first composition; later passes reuse the existing node
              // and only push the properties through the setters.
              if (impl.inserting) {
                impl.createNode(factory)
              } else {
                impl.useNode()
              }
              NodeUpdater.set(NodeSetters.setMeasurePolicy, impl, policy)
              NodeUpdater.set(NodeSetters.setLocals, impl, locals)
              val setKeyHash = NodeSetters.setCompositeKeyHash
              // The key hash is written only while inserting or when it differs from the stored
              // one.
              if (impl.inserting || impl.rememberedValue() != keyHash) {
                node.NodeKeys.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
              }
              NodeUpdater.set(NodeSetters.setModifier, impl, materialized)
              val animationModifier = layout.SizeModifiers.fillMaxWidth(modifier, 1.0f)
              // The animation comes from the loaded composition in the third field and fills the
              // column's width.
              Playback.animation(
                  (this.third as CompositionResult).value as AnimationComposition,
                  animationModifier,
                  false,
                  false,
                  0.0f,
                  Int.MAX_VALUE,
                  false,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  null,
                  null,
                  false,
                  false,
                  null,
                  false,
                  null,
                  impl,
                  1572912,
                  0,
                  0,
              )
              val textModifier = layout.PaddingModifiers.all(modifier, 16.0f)
              val text = LazyListHelper.stringResource(impl, 2131886200)
              // The message uses 18 sp and the heading weight, with the other style values passed
              // as zero.
              val style = FontStyleConfig(0L, Widgets.sp(18), FontWeights.heading, 0L, 0, 0, 0L, 16777209)
              MaterialText.text(
                  text,
                  textModifier,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  TextAlignment(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style,
                  impl,
                  48,
                  1572864,
                  65020,
              )
              // The first endGroup(true) closes the emitted column node and the second closes the
              // empty-state group; this order must mirror startNode and startGroup.
              impl.endGroup(true)
              impl.endGroup(false)
            } else if (loadState is ContentState) {
              val impl = composer as UiComposerImpl
              impl.startGroup(-48842120)
              val channels = loadState.data as List<*>
              val listModifier = layout.PaddingModifiers.values(modifier, padding)
              impl.startGroup(-1802685428)
              // The list content is rebuilt when the channel list, the user or the click callback
              // changes, or when no value is remembered yet.
              val channelsChanged = impl.changed(channels)
              val user = this.first as User
              val userChanged = channelsChanged or impl.changed(user)
              val onChannelClick = this.callback as ComposeFunction1
              val inputsChanged = userChanged or impl.changedInstance(onChannelClick)
              var remembered = impl.rememberedValue()
              if (inputsChanged || remembered === ComposerEmpty.sentinel) {
                remembered = DispatchLambda(channels, user, onChannelClick, 0)
                impl.updateRememberedValue(remembered)
              }
              val content = remembered as ComposeFunction1
              impl.endGroup(false)
              // The remembered builder adds one interval of rows over the channels, through
              // variant 0 of DispatchLambda.
              Widgets.lazyColumn(listModifier, null, null, false, null, null, null, false, content, impl, 0, 254)
              impl.endGroup(false)
            } else {
              val impl = composer as UiComposerImpl
              // Any other load state still opens and closes a group, so the group structure stays
              // the same shape across state changes.
              impl.startGroup(-48123509)
              impl.endGroup(false)
            }
          }
        }
        return Unit
      }
      else -> {
        p1 as GridItemScope
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        // Skips only when bit 16 is set and bit 1 is clear while the composer is skipping.
        if ((changed and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
          (composer as UiComposerImpl).skipToGroupEnd()
        } else {
          val fieldModifier = layout.SizeModifiers.fillMaxWidth(Modifier, 1.0f)
          val options = TextFieldConfig(0, 3, 119)
          val impl = composer as UiComposerImpl
          impl.startGroup(-1291997630)
          val keyboard = this.first as KeyboardController
          val keyboardChanged = impl.changedInstance(keyboard)
          val onDone = this.callback as ComposeFunction0
          val inputsChanged = keyboardChanged or impl.changedInstance(onDone)
          var remembered = impl.rememberedValue()
          // The keyboard action is rebuilt only when the keyboard controller or the done callback
          // instance changes, or on first composition.
          if (inputsChanged || remembered === ComposerEmpty.sentinel) {
            remembered = ActionLambda(6, keyboard, onDone)
            impl.updateRememberedValue(remembered)
          }
          val action = remembered as ComposeFunction1
          impl.endGroup(false)
          // The remembered action goes in the second slot of the keyboard action set; the first
          // slot is null.
          val actions = KeyboardActionSet(null, action, 47)
          val shape = Shapes.standard
          val placeholder = SearchFieldParts.placeholder
          val leadingIcon = SearchFieldParts.leadingIcon
          // The field's text is the string in the second field and edits are reported through the
          // third field's callback; it fills the width and uses the shared placeholder, leading
          // icon and standard shape.
          TextFieldHelper.field(
              this.second as String,
              this.third as ComposeFunction1,
              fieldModifier,
              false,
              false,
              null,
              null,
              placeholder,
              leadingIcon,
              null,
              null,
              null,
              null,
              false,
              null,
              options,
              actions,
              false,
              1,
              0,
              null,
              shape,
              null,
              impl,
              113246592,
              100859904,
              0,
              5930616,
          )
        }
        return Unit
      }
    }
  }
}
