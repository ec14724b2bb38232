/*
 * Draws one user profile entry in a lazy list: a padded column holding a bold header, a row with
 * the user's photo beside a weighted column of name and bio, an optional flow row of tags and four
 * full-width buttons. Each layout node is emitted in the same order: read P and m(), materialize
 * the modifier, call V(), call l(nodeFactory) when O is true or e0() otherwise, then set the
 * measure policy, locals, key hash and modifier. Nodes are closed with p(true) in the reverse of
 * their opening order. Each R() key is paired with a p(false) around a conditional or cached
 * block.
 */
package app.profile.ui

import layout.RowMeasurePolicies
import layout.RowScopeWeight
import layout.FlowRows
import layout.ColumnMeasurePolicies
import uitext.PackedTextStyle
import material3.TypographyStyles
import material3.LocalTypographyKey
import material3.Material3Components
import material3.Material3Text
import codes.stable.apps.messenger.ui.user.User
import material.Surfaces
import app.fieldpath.P
import androidx.compose.ui.unit.dp

/**
 * Keeps the four button callbacks, the tag callback and the user as read-only properties; invoke()
 * reads them on every call, and only the button callbacks go through the change check.
 */
class UserListItem(
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val onFourthClick: () -> Unit,
    val onTagClick: (String) -> Unit,
    val user: User,
) : (androidx.compose.foundation.lazy.LazyItemScope, V.m_2, Int) -> Unit {

    /**
     * When changed masked with 0x11 is exactly 16 and x() is true, only L() runs and nothing is
     * drawn; for example, changed = 16 can skip, while 17 or 0 always draws.
     */
    override operator fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: V.m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as V.q_2).x()) {
            (composer as V.q_2).L()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val spacing = 8f
            // This puts 8dp of padding on every side of the whole entry; the same 8 is reused for
            // the header, the row, the info column and the tag row.
            val columnModifier = layout.PaddingModifiers.all(modifier, spacing)
            val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val columnAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val composerImpl = composer as V.q_2
            // The key is read before this node is set up and compared with G() below; the hash is
            // written when O is true or the stored value differs.
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = ui.ComposerModifiers.materialize(composer, columnModifier)
            val nodeFactory = node.ComposeUiNodes.factory
            // l(nodeFactory) runs only when O is true, otherwise e0() runs; the setters below run
            // in both cases.
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = node.ComposeUiNodes.setMeasurePolicy
            V.d_2.T(setMeasurePolicy, composer, columnPolicy)
            val setLocals = node.ComposeUiNodes.setLocals
            V.d_2.T(setLocals, composer, columnLocals)
            val setCompositeKey = node.ComposeUiNodes.setCompositeKeyHash
            if (composerImpl.O || composerImpl.G() != columnKey) {
                node.NodeKeys.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = node.ComposeUiNodes.setModifier
            V.d_2.T(setModifier, composer, columnMaterialized)

            // Header
            val titleModifier = layout.PaddingModifiers.all(modifier, spacing)
            // The header text comes from a string resource and is drawn at 22sp in bold.
            val title = Surfaces.stringResource(composer, 2131886361)
            val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
            Material3Text.text(title, titleModifier, 0L, lazylist.LazyLists.sp(22), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728,
                    0, 131028)

            // Avatar row with name and bio
            val rowModifier = layout.PaddingModifiers.all(modifier, spacing)
            val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
            // The row's children start at its leading edge and are centered vertically, so the
            // photo and the text column line up on their midlines.
            val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer, 48)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = ui.ComposerModifiers.materialize(composer, rowModifier)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            V.d_2.T(setMeasurePolicy, composer, rowPolicy)
            V.d_2.T(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.G() != rowKey) {
                node.NodeKeys.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            V.d_2.T(setModifier, composer, rowMaterialized)
            val rowScope = RowScopeWeight.instance
            val user = this.user
            P.f(user.photo(), 96, composer, 48)
            // A weight of 1.0 lets the info column take the row width left over after the photo,
            // and the 8dp padding separates it from the photo.
            val infoModifier = layout.PaddingModifiers.all(rowScope.weight(modifier, 1.0f, true), spacing)
            val infoPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val infoKey = composerImpl.P
            val infoLocals = composerImpl.m()
            val infoMaterialized = ui.ComposerModifiers.materialize(composer, infoModifier)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            V.d_2.T(setMeasurePolicy, composer, infoPolicy)
            V.d_2.T(setLocals, composer, infoLocals)
            if (composerImpl.O || composerImpl.G() != infoKey) {
                node.NodeKeys.setCompositeKeyHash(infoKey, composerImpl, infoKey, setCompositeKey)
            }
            V.d_2.T(setModifier, composer, infoMaterialized)
            val smallSpacing = 4f
            val nameModifier = layout.PaddingModifiers.symmetric(modifier, spacing, smallSpacing)
            // The name shown is what profileName() returns for user.name(), not the raw value.
            val name = app.common.ViewModelTasks.profileName(user.name())
            val typography = LocalTypographyKey.key
            Material3Text.text(name, nameModifier, 0L, (composerImpl.k(typography) as TypographyStyles).titleLarge.spanStyle.fontSize, null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 196656, 3120, 120788)
            val bioModifier = layout.PaddingModifiers.symmetric(modifier, spacing, smallSpacing)
            // A null profile and a null bio both fall back to a string resource, so the bio line
            // is always drawn; the R()/p(false) pair wraps that choice.
            var bio = user.profile?.bio
            composerImpl.R(-487530932)
            if (bio == null) {
                bio = Surfaces.stringResource(composer, 2131886435)
            }
            composerImpl.p(false)
            Material3Text.text(bio, bioModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    PackedTextStyle(graphics.PackedColor.gray, (composerImpl.k(typography) as TypographyStyles).bodyMedium.spanStyle.fontSize, null, 0L, 0, 0, 0L, 16777212), composer, 48, 0, 65532)
            // The first p(true) closes the info column and the second closes the row; the outer
            // column stays open until the end.
            composerImpl.p(true)
            composerImpl.p(true)

            // Tags
            val tags = user.profile?.tags ?: emptyList()
            composerImpl.R(548930252)
            if (!tags.isEmpty()) {
                // Tags wrap onto new lines with 8dp spacing, starting at the leading edge;
                // TagListContent receives the tag list and onTagClick.
                FlowRows.flowRow(layout.PaddingModifiers.all(modifier, spacing), androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp, androidx.compose.ui.Alignment.Start), null, 0,
                        0, null, d0.b_2.b(-164048179, TagListContent(tags, onTagClick, 0), composer), composer, 1572918, 60)
            }
            composerImpl.p(false)

            // Action buttons
            val firstBaseModifier = layout.PaddingModifiers.symmetric(layout.SizeModifiers.fillMaxWidth(modifier, 1.0f),
                    spacing, smallSpacing)
            val buttonHeight = 60f
            val firstModifier = layout.SizeModifiers.height(firstBaseModifier, buttonHeight)
            val cornerRadius = 16f
            val firstShape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)
            composerImpl.R(548966050)
            // The lambda captures this local, not the property. It is rebuilt and stored through
            // b0() only when f() reports a change or the slot still holds androidx.compose.runtime.Composer.Empty. Otherwise the
            // stored lambda from an earlier call is reused. The other three buttons repeat this
            // pattern with their own R() keys.
            val firstClick = onFirstClick
            val firstChanged = composerImpl.f(firstClick)
            var firstAction = composerImpl.G()
            val empty = androidx.compose.runtime.Composer.Empty
            if (firstChanged || firstAction == empty) {
                firstAction = { firstClick() }
                composerImpl.b0(firstAction)
            }
            composerImpl.p(false)
            // The cached click lambda is the first argument, and the button content is a fixed
            // value from ProfileComposables.
            Material3Components.button(firstAction as () -> Unit, firstModifier, false, firstShape, null, null, null, null, null, ProfileComposables.firstButtonContent, composer, 805306416, 500)
            val secondModifier = layout.SizeModifiers.height(layout.PaddingModifiers.symmetric(layout.SizeModifiers.fillMaxWidth(modifier,
                    1.0f), spacing, smallSpacing), buttonHeight)
            // Each button gets its own shape instance, although all four use the same 16dp radius.
            val secondShape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)
            composerImpl.R(548989187)
            val secondClick = onSecondClick
            val secondChanged = composerImpl.f(secondClick)
            var secondAction = composerImpl.G()
            if (secondChanged || secondAction == empty) {
                secondAction = { secondClick() }
                composerImpl.b0(secondAction)
            }
            composerImpl.p(false)
            Material3Components.button(secondAction as () -> Unit, secondModifier, false, secondShape, null, null, null, null, null, ProfileComposables.secondButtonContent, composer, 805306416, 500)
            val thirdModifier = layout.SizeModifiers.height(layout.PaddingModifiers.symmetric(layout.SizeModifiers.fillMaxWidth(modifier,
                    1.0f), spacing, smallSpacing), buttonHeight)
            val thirdShape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)
            composerImpl.R(549012385)
            val thirdClick = onThirdClick
            val thirdChanged = composerImpl.f(thirdClick)
            var thirdAction = composerImpl.G()
            if (thirdChanged || thirdAction == empty) {
                thirdAction = { thirdClick() }
                composerImpl.b0(thirdAction)
            }
            composerImpl.p(false)
            Material3Components.button(thirdAction as () -> Unit, thirdModifier, false, thirdShape, null, null, null, null, null, ProfileComposables.thirdButtonContent, composer, 805306416, 500)
            val fourthModifier = layout.SizeModifiers.height(layout.PaddingModifiers.symmetric(layout.SizeModifiers.fillMaxWidth(modifier,
                    1.0f), spacing, smallSpacing), buttonHeight)
            val fourthShape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)
            composerImpl.R(549035458)
            val fourthClick = onFourthClick
            val fourthChanged = composerImpl.f(fourthClick)
            var fourthAction = composerImpl.G()
            if (fourthChanged || fourthAction == empty) {
                fourthAction = { fourthClick() }
                composerImpl.b0(fourthAction)
            }
            composerImpl.p(false)
            // The last button is emitted directly inside the outer column, after the three before
            // it.
            Material3Components.button(fourthAction as () -> Unit, fourthModifier, false, fourthShape, null, null, null, null, null, ProfileComposables.fourthButtonContent, composer, 805306416, 500)
            // This closes the outer column; with the two earlier p(true) calls, the three closes
            // match the three nodes opened by V().
            composerImpl.p(true)
        }
    }
}
