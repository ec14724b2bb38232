package app.profile.ui

import A.B0_2
import A.F0_2
import A.U_2
import A.x_2
import O0.M_2
import S.B2_2
import S.D2_2
import S.n1
import S.u2_2
import codes.stable.apps.messenger.ui.user.User
import f5.u0_2
import app.fieldpath.P

class UserListItem(
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val onFourthClick: () -> Unit,
    val onTagClick: (String) -> Unit,
    val user: User,
) : (B.c_2, V.m_2, Int) -> Unit {

    override operator fun invoke(item: B.c_2, composer: V.m_2, changed: Int) {
        // This branch is taken only when bit 0x10 of changed is set and bit 0x01 is clear. For
        // example, changed = 0x10 qualifies, while 0x11 or 0x00 go straight to the layout branch.
        // x() is evaluated only after the mask matches.
        if ((changed and 0x11) == 16 && (composer as V.q_2).x()) {
            (composer as V.q_2).L()
        } else {
            val modifier = h0.m_2.b
            // Every padding in this item uses these 8 units. The name line, bio line and buttons
            // pair them with 4 units from smallSpacing.
            val spacing = 8f
            val columnModifier = androidx.compose.foundation.layout.b_2.i(modifier, spacing)
            val columnArrangement = A.k_2.c
            val columnAlignment = h0.b_2.o
            val columnPolicy = x_2.a(columnArrangement, columnAlignment, composer, 0)
            val composerImpl = composer as V.q_2
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            val nodeFactory = F0.j_2.b
            // Each V() opened here, for the row and for the info column, is matched by one p(true)
            // further down. Moving or dropping one unbalances every block after it.
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = F0.j_2.g
            V.d_2.T(setMeasurePolicy, composer, columnPolicy)
            val setLocals = F0.j_2.f
            V.d_2.T(setLocals, composer, columnLocals)
            val setCompositeKey = F0.j_2.j
            // The key is written when O is set or when the value held in the composer differs from
            // columnKey. Otherwise the stored key is left alone.
            if (composerImpl.O || composerImpl.G() != columnKey) {
                com.google.android.recaptcha.internal.a_2.v(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = F0.j_2.d
            V.d_2.T(setModifier, composer, columnMaterialized)

            // Header
            val titleModifier = androidx.compose.foundation.layout.b_2.i(modifier, spacing)
            val title = u0_2.l0(composer, 2131886361)
            val titleWeight = T0.j_2.h
            u2_2.b(title, titleModifier, 0L, a.a_2.y(22), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728,
                    0, 131028)

            // Avatar row with name and bio
            val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, spacing)
            val rowAlignment = h0.b_2.m
            val rowPolicy = B0_2.b(A.k_2.a, rowAlignment, composer, 48)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            V.d_2.T(setMeasurePolicy, composer, rowPolicy)
            V.d_2.T(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.G() != rowKey) {
                com.google.android.recaptcha.internal.a_2.v(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            V.d_2.T(setModifier, composer, rowMaterialized)
            val rowScope = F0_2.a
            val user = this.user
            // The photo is drawn at the row's leading edge, before the info column opens, so it
            // stays to the left of the name and bio.
            P.f(user.photo(), 96, composer, 48)
            val infoModifier = androidx.compose.foundation.layout.b_2.i(rowScope.a(modifier, 1.0f, true), spacing)
            val infoPolicy = x_2.a(columnArrangement, columnAlignment, composer, 0)
            val infoKey = composerImpl.P
            val infoLocals = composerImpl.m()
            val infoMaterialized = h0.a_2.d(composer, infoModifier)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            V.d_2.T(setMeasurePolicy, composer, infoPolicy)
            V.d_2.T(setLocals, composer, infoLocals)
            if (composerImpl.O || composerImpl.G() != infoKey) {
                com.google.android.recaptcha.internal.a_2.v(infoKey, composerImpl, infoKey, setCompositeKey)
            }
            V.d_2.T(setModifier, composer, infoMaterialized)
            val smallSpacing = 4f
            val nameModifier = androidx.compose.foundation.layout.b_2.j(modifier, spacing, smallSpacing)
            val name = app.common.ViewModelTasks.profileName(user.name())
            val typography = D2_2.a
            u2_2.b(name, nameModifier, 0L, (composerImpl.k(typography) as B2_2).f.a.b, null, T0.j_2.i, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 196656, 3120, 120788)
            val bioModifier = androidx.compose.foundation.layout.b_2.j(modifier, spacing, smallSpacing)
            // A missing profile and a missing bio both fall back to the string resource below, so
            // the bio line is never empty because of null.
            var bio = user.profile?.bio
            // This R() call and the p(false) that follows bracket the conditional resource lookup,
            // whether or not it runs.
            composerImpl.R(-487530932)
            if (bio == null) {
                bio = u0_2.l0(composer, 2131886435)
            }
            composerImpl.p(false)
            u2_2.b(bio, bioModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    M_2(o0.u_2.c, (composerImpl.k(typography) as B2_2).m.a.b, null, 0L, 0, 0, 0L, 16777212), composer, 48, 0, 65532)
            // These two p(true) calls close the info column and then the row, in that order. The
            // outer column stays open for the tags and buttons.
            composerImpl.p(true)
            composerImpl.p(true)

            // Tags
            val tags = user.profile?.tags ?: emptyList()
            composerImpl.R(548930252)
            if (!tags.isEmpty()) {
                U_2.a(androidx.compose.foundation.layout.b_2.i(modifier, spacing), A.h_2(spacing, true, A.j_2(2, 1)), null, 0,
                        0, null, d0.b_2.b(-164048179, TagListContent(tags, onTagClick, 0), composer), composer, 1572918, 60)
            }
            composerImpl.p(false)

            // Action buttons
            val firstBaseModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    spacing, smallSpacing)
            // All four buttons share this 60 height, the 16 corner radius, a 1.0f width factor,
            // and 8/4 spacing.
            val buttonHeight = 60f
            val firstModifier = androidx.compose.foundation.layout.c_2.d(firstBaseModifier, buttonHeight)
            val cornerRadius = 16f
            val firstShape = H.g_2.a(cornerRadius)
            composerImpl.R(548966050)
            // The lambda captures this local, not the property. It is rebuilt and stored through
            // b0() only when f() reports a change or the slot still holds V.l_2.a. Otherwise the
            // stored lambda from an earlier call is reused. The other three buttons repeat this
            // pattern with their own R() keys.
            val firstClick = onFirstClick
            val firstChanged = composerImpl.f(firstClick)
            var firstAction = composerImpl.G()
            val empty = V.l_2.a
            if (firstChanged || firstAction == empty) {
                firstAction = { firstClick() }
                composerImpl.b0(firstAction)
            }
            composerImpl.p(false)
            n1.h(firstAction as () -> Unit, firstModifier, false, firstShape, null, null, null, null, null, ProfileComposables.firstButtonContent, composer, 805306416, 500)
            val secondModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0f), spacing, smallSpacing), buttonHeight)
            val secondShape = H.g_2.a(cornerRadius)
            composerImpl.R(548989187)
            val secondClick = onSecondClick
            val secondChanged = composerImpl.f(secondClick)
            var secondAction = composerImpl.G()
            if (secondChanged || secondAction == empty) {
                secondAction = { secondClick() }
                composerImpl.b0(secondAction)
            }
            composerImpl.p(false)
            n1.h(secondAction as () -> Unit, secondModifier, false, secondShape, null, null, null, null, null, ProfileComposables.secondButtonContent, composer, 805306416, 500)
            val thirdModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0f), spacing, smallSpacing), buttonHeight)
            val thirdShape = H.g_2.a(cornerRadius)
            composerImpl.R(549012385)
            val thirdClick = onThirdClick
            val thirdChanged = composerImpl.f(thirdClick)
            var thirdAction = composerImpl.G()
            if (thirdChanged || thirdAction == empty) {
                thirdAction = { thirdClick() }
                composerImpl.b0(thirdAction)
            }
            composerImpl.p(false)
            n1.h(thirdAction as () -> Unit, thirdModifier, false, thirdShape, null, null, null, null, null, ProfileComposables.thirdButtonContent, composer, 805306416, 500)
            val fourthModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0f), spacing, smallSpacing), buttonHeight)
            val fourthShape = H.g_2.a(cornerRadius)
            composerImpl.R(549035458)
            val fourthClick = onFourthClick
            val fourthChanged = composerImpl.f(fourthClick)
            var fourthAction = composerImpl.G()
            if (fourthChanged || fourthAction == empty) {
                fourthAction = { fourthClick() }
                composerImpl.b0(fourthAction)
            }
            composerImpl.p(false)
            n1.h(fourthAction as () -> Unit, fourthModifier, false, fourthShape, null, null, null, null, null, ProfileComposables.fourthButtonContent, composer, 805306416, 500)
            // This closes the outer column opened at the top and must stay the final call.
            composerImpl.p(true)
        }
    }
}
