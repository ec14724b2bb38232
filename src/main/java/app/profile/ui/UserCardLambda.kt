/*
 * Draws a card that shows an image loaded from url. Along the bottom of the image runs a
 * translucent accent strip holding two circular icon buttons: one starts launcher, the other calls
 * onAction with url and option. Any classId other than 0 is the outer step. It adds 16 of padding
 * to the insets it receives, then builds a card whose content is a new classId-0 instance with the
 * same fields, remembered under a fixed key. classId 0 emits a box, a column and a row as nested
 * nodes by hand. Each node follows the same order: start, create or reuse, set policy, set locals,
 * set key hash, set modifier. All three nodes stay open until the final end(true) calls.
 */
package app.profile.ui

import androidx.compose.ui.Modifier as FillElement
import callbacks.LaunchCallback
import composables.LambdaFactory
import corners.RoundedShape
import corners.RoundedShapes
import draw.Clipping
import graphics.ColorMath
import graphics.ShapeDefaults
import handlers.ActionCallback
import images.RemoteImage
import launch.ResultLauncher
import layout.Arrangements
import layout.BoxPolicyFactory
import layout.ColumnPolicy
import layout.ColumnPolicyFactory
import layout.InsetValues
import layout.RowPolicy
import layout.RowPolicyFactory
import material.ColorPalette
import material.Controls
import material.Palettes
import measure.LayoutPolicy
import measure.ScaleMode
import measure.ScaleModes
import nodes.NodeFactory
import nodes.NodeSetter
import nodes.NodeSetters
import runtime.ComposerCore
import runtime.ComposerHandle
import runtime.EmptySlot
import runtime.LocalKey
import runtime.LocalValues
import runtime.NodeUpdater
import runtime.Slots
import shapes.OutlineShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ComposerModifiers

/**
 * Card content with a remote image and two action buttons.
 * [classId] 0 draws the card body, any other value the padded card that hosts it.
 */
@Suppress("UNCHECKED_CAST")
class UserCardLambda(
    val url: String,
    val launcher: ResultLauncher,
    val onAction: (String, Boolean?) -> Unit,
    val option: Boolean?,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit in both branches, whether or not the body was skipped.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        return when (classId) {
            0 -> {
                val composer = arg1 as ComposerHandle
                val changed = (arg2 as Number).toInt()
                // The skip check works as in the chip rows: for example, changed = 16 gives 16
                // after masking with 0x11, so the card body is skipped if the composer reports
                // skipping.
                if ((changed and 0x11) == 16 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The plain Modifier is the base for the overlay and button modifier chains
                    // built later.
                    val modifier = Modifier
                    val fill: FillElement = layout.SizeModifiers.fillMaxSize
                    // Box holding the image and the overlay
                    val boxPolicy: LayoutPolicy = BoxPolicyFactory.boxPolicy(Alignment.TopStart, false)
                    val composerCore = composer as ComposerCore
                    // The key hash and locals are read before the node starts and are then written
                    // onto it by the setters below.
                    val boxKeyHash = composerCore.compositeKeyHash
                    val boxLocals: LocalValues = composerCore.currentLocals()
                    val boxModifier: Modifier = ComposerModifiers.materialize(composer, fill)
                    val nodeFactory: NodeFactory = NodeSetters.factory
                    composerCore.startReusableNode()
                    // During insertion a fresh node is created from the factory; on recomposition
                    // the existing node is reused instead.
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
                    // The measure policy, locals, key hash and modifier are applied in this same
                    // order to each of the three nodes.
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    val setLocals: NodeSetter = NodeSetters.setLocals
                    NodeUpdater.set(setLocals, composer, boxLocals)
                    val setKeyHash: NodeSetter = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so recomposing with an unchanged hash skips the write.
                    if (composerCore.inserting || composerCore.rememberedValue() != boxKeyHash) {
                        node.NodeKeys.setCompositeKeyHash(boxKeyHash, composerCore, boxKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeSetters.setModifier
                    NodeUpdater.set(setModifier, composer, boxModifier)
                    // This box scope is used only to align the overlay to the bottom centre of the
                    // box.
                    val boxScope = layout.BoxAlign.instance
                    val scaleMode: ScaleMode = ScaleModes.crop
                    val loadingContent = UserCardSingletons.loadingContent
                    val failureContent = UserCardSingletons.failureContent
                    val imageUrl = url
                    // The image fills the box and is cropped to it, with the loading and failure
                    // content shown in its place while it loads or if it fails.
                    RemoteImage.render(imageUrl, fill, loadingContent, failureContent, scaleMode, composer, 1597872, 128936)
                    val overlayWidth: Modifier = layout.SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val paletteKey: LocalKey = Palettes.local
                    // The overlay color is the palette's accent from the local key, with its alpha
                    // set to 0.75, so the image shows through.
                    val overlayColor: Long = ColorMath.withAlpha((composerCore.consume(paletteKey) as ColorPalette).accent, 0.75f)
                    val rectangle: OutlineShape = ShapeDefaults.rectangle
                    // The overlay spans the full width, uses a rectangle background and sits at
                    // the bottom centre, on top of the image drawn earlier in the same box.
                    val overlayModifier: Modifier = boxScope.align(
                        ui.FoundationModifiers.background(overlayWidth, overlayColor, rectangle),
                        Alignment.BottomCenter
                    )
                    // The same 8 of padding is used for the overlay, the row and each button.
                    val padding = 8f
                    val paddedOverlay: Modifier = layout.PaddingModifiers.all(overlayModifier, padding)
                    // Column inside the overlay
                    val columnPolicy: ColumnPolicy = ColumnPolicyFactory.columnPolicy(Arrangements.top, Alignment.Start, composer, 0)
                    val columnKeyHash = composerCore.compositeKeyHash
                    val columnLocals: LocalValues = composerCore.currentLocals()
                    val columnModifier: Modifier = ComposerModifiers.materialize(composer, paddedOverlay)
                    composerCore.startReusableNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(setLocals, composer, columnLocals)
                    if (composerCore.inserting || composerCore.rememberedValue() != columnKeyHash) {
                        node.NodeKeys.setCompositeKeyHash(columnKeyHash, composerCore, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, columnModifier)
                    val rowArea: Modifier = layout.PaddingModifiers.all(
                        layout.SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        padding
                    )
                    // Row with the two action buttons
                    val rowPolicy: RowPolicy = RowPolicyFactory.rowPolicy(Arrangements.spaceBetween, Alignment.CenterVertically, composer, 6)
                    val rowKeyHash = composerCore.compositeKeyHash
                    val rowLocals: LocalValues = composerCore.currentLocals()
                    val rowModifier: Modifier = ComposerModifiers.materialize(composer, rowArea)
                    composerCore.startReusableNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocals, composer, rowLocals)
                    if (composerCore.inserting || composerCore.rememberedValue() != rowKeyHash) {
                        node.NodeKeys.setCompositeKeyHash(rowKeyHash, composerCore, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, rowModifier)
                    // The launch callback is remembered inside its own replace group, which
                    // end(false) closes before the button is emitted.
                    composerCore.startReplaceGroup(1970928879)
                    val resultLauncher = launcher
                    val launcherChanged = composerCore.changedInstance(resultLauncher)
                    var launchCallback = composerCore.rememberedValue()
                    val empty: EmptySlot = Slots.empty
                    // A new LaunchCallback is stored when a different launcher instance arrives or
                    // the slot is empty; otherwise the stored callback is reused.
                    if (launcherChanged || launchCallback === empty) {
                        launchCallback = LaunchCallback(resultLauncher, 1)
                        composerCore.updateRememberedValue(launchCallback)
                    }
                    val onLaunch = launchCallback as () -> Unit
                    composerCore.end(false)
                    val buttonSize = 80f
                    // The button is 80 in size with 8 of padding. The circle clip makes the
                    // rectangle accent background look circular.
                    val launchButton: Modifier = layout.PaddingModifiers.all(
                        layout.SizeModifiers.size(modifier, buttonSize),
                        padding
                    )
                    val circle: RoundedShape = RoundedShapes.circle
                    Controls.iconButton(
                        onLaunch,
                        ui.FoundationModifiers.background(
                            Clipping.clip(launchButton, circle),
                            (composerCore.consume(paletteKey) as ColorPalette).accent,
                            rectangle
                        ),
                        false, null, null, UserCardSingletons.launchIcon, composer, 196608, 28
                    )
                    // The action callback lives in a second replace group, so its remembered slot
                    // stays apart from the launch callback's slot.
                    composerCore.startReplaceGroup(1970952990)
                    val action = onAction
                    val actionChanged = composerCore.changed(action) or composerCore.changed(imageUrl)
                    val currentOption = option
                    // `or` evaluates all three changed() calls, so the action, url and option are
                    // checked on every pass.
                    val inputsChanged = actionChanged or composerCore.changed(currentOption)
                    var actionCallback = composerCore.rememberedValue()
                    // The callback is rebuilt when any of the three inputs changed or on first
                    // composition. Otherwise the stored ActionCallback keeps the values it already
                    // holds.
                    if (inputsChanged || actionCallback === empty) {
                        actionCallback = ActionCallback(action, imageUrl, currentOption, 5)
                        composerCore.updateRememberedValue(actionCallback)
                    }
                    val onActionClick = actionCallback as () -> Unit
                    composerCore.end(false)
                    // This button builds its own modifier chain, with the same size, padding, clip
                    // and accent background as the launch button.
                    Controls.iconButton(
                        onActionClick,
                        ui.FoundationModifiers.background(
                            Clipping.clip(
                                layout.PaddingModifiers.all(
                                    layout.SizeModifiers.size(modifier, buttonSize),
                                    padding
                                ),
                                circle
                            ),
                            (composerCore.consume(paletteKey) as ColorPalette).accent,
                            rectangle
                        ),
                        false, null, null, UserCardSingletons.actionIcon, composer, 196608, 28
                    )
                    // Close the row, column and box nodes
                    composerCore.end(true)
                    // The three end(true) calls match the three startReusableNode calls; the
                    // replace groups were already closed with end(false).
                    composerCore.end(true)
                    composerCore.end(true)
                }
                // Unit is returned both after skipping and after emitting the card body.
                Unit
            }
            else -> {
                // The first argument here is the inset padding supplied by the caller of the card
                // content.
                val innerPadding = arg0 as InsetValues
                val composer = arg1 as ComposerHandle
                val changed = (arg2 as Number).toInt()
                // When bits 2 and 4 of changed are clear, the padding is compared: 4 is set if it
                // changed, 2 if not. For example, changed = 16 with the same padding gives dirty =
                // 18, which allows skipping. With new padding dirty = 20, and 20 and 0x13 = 16, so
                // the card is rebuilt.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerCore).changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The caller's insets are applied first, then 16 of padding all round.
                    val cardModifier: Modifier = layout.PaddingModifiers.all(
                        layout.PaddingModifiers.values(Modifier, innerPadding),
                        16f
                    )
                    val action = onAction
                    val currentOption = option
                    // The card content is a fresh classId-0 instance remembered under a fixed key,
                    // so the body drawn above uses the same url, launcher, action and option.
                    Controls.card(
                        cardModifier, null, null, null, null,
                        LambdaFactory.remember(463078099, UserCardLambda(url, launcher, action, currentOption, 0), composer),
                        composer, 196608
                    )
                }
                Unit
            }
        }
    }
}
