/*
 * Packs three composable bodies into one function object. Each secondary constructor fixes
 * caseIndex and places its five arguments into the untyped slots first to fifth in its own order,
 * and invoke casts them back by position. Case 0 takes a User and wraps a ScaffoldContent in
 * material.Surfaces.screenSurface. Case 1 draws the GridState result as a progress indicator or an
 * adaptive grid. The else branch draws a lazy column only once both the users and contacts states
 * hold Success. Cases 1 and 2 reuse the item lambda returned by G() and rebuild it only when an
 * input reports a change.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.contacts.ContactsState
import app.contacts.ScrollEffect
import app.grid.GridItemsLambda
import app.grid.GridModel
import app.grid.GridState
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.user.User

// Three composable content lambdas merged into one class; caseIndex picks the body that runs.
class ContentLambda private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Case 0 keeps the declared order, so first to fifth are content, showAppOpenAd,
     * showInterstitialAd, showRewardedInterstitialAd and showRewardedAd.
     */
    constructor(
        content: Function2<*, *, *>,
        showAppOpenAd: Function0<*>,
        showInterstitialAd: Function2<*, *, *>,
        showRewardedInterstitialAd: Function2<*, *, *>,
        showRewardedAd: Function2<*, *, *>,
    ) : this(0, content, showAppOpenAd, showInterstitialAd, showRewardedInterstitialAd, showRewardedAd)

    /**
     * Case 2 stores its arguments out of order (first = onAction, second = contactsState, third =
     * user, fourth = onSelect, fifth = usersState). The else branch casts by these positions, so
     * the two must change together.
     */
    constructor(
        user: User,
        onSelect: Function1<*, *>,
        onAction: Function2<*, *, *>,
        usersState: MutableState<*>,
        contactsState: MutableState<*>,
    ) : this(2, onAction, contactsState, user, onSelect, usersState)

    /**
     * Case 1 uses this order: first = user, second = gridState, third = selectionState, fourth =
     * model, fifth = onUserClick, matching the casts in branch 1.
     */
    constructor(
        user: User,
        selectionState: MutableState<*>,
        model: GridModel,
        onUserClick: Function1<*, *>,
        gridState: MutableState<*>,
    ) : this(1, user, gridState, selectionState, model, onUserClick)

    /**
     * Because the primary constructor is private, caseIndex is only ever 0, 1 or 2, and 2 runs the
     * else branch. A wrong argument type in any branch fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Branch 0 ignores p3 and hands its six values on to ScaffoldContent unchanged.
                val user = p1 as User
                val composer = p2 as V.m_2
                val content = first as Function2<*, *, *>
                val showAppOpenAd = second as Function0<*>
                val showInterstitialAd = third as Function2<*, *, *>
                val showRewardedInterstitialAd = fourth as Function2<*, *, *>
                val showRewardedAd = fifth as Function2<*, *, *>
                material.Surfaces.screenSurface(
                    d0.b_2.b(
                        -1110223718,
                        ScaffoldContent(content, showAppOpenAd, showInterstitialAd, showRewardedInterstitialAd, showRewardedAd, user),
                        composer
                    ),
                    composer,
                    6
                )
                return Unit
            }
            1 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as V.m_2
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as V.q_2
                // If changed has neither bit of 6 set, 4 or 2 is added depending on
                // composerImpl.f(padding). The skip test then needs bits 2 and 16 with bit 0
                // clear. Example: changed = 16 with f false gives 18, so x() decides; changed = 0
                // gives 2, and the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    val gridState = second as MutableState<GridState>
                    val result = gridState.value.result
                    // Loading shows only the indicator. Any other result draws the grid, using
                    // an empty list when the data is not a Success.
                    if (result is Http.Loading) {
                        // Each branch opens with its own R key and closes it with p(false). The
                        // nested R around the item lambda is closed before the grid call and the
                        // outer one after it, which keeps every pair matched.
                        composerImpl.R(477004862)
                        lazylist.LazyLists.centeredProgress(composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(477161846)
                        val success = gridState.value.result as? Http.Success<*>
                        // A null data value also yields the empty list, while data that is not a
                        // List throws.
                        val items = (success?.data as List<*>?) ?: emptyList<Nothing>()
                        val modifier = layout.PaddingModifiers.values(androidx.compose.ui.Modifier, padding)
                        // The grid gets 16dp padding on every side and 8dp gaps in both
                        // directions. Adaptive(160.dp) fits as many columns of at least 160dp as
                        // the width allows, so 328dp of inner width gives two columns.
                        val spacing = 16f
                        val contentPadding = androidx.compose.foundation.layout.PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                        val gap = 8f
                        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp)
                        val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp)
                        val columns = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(160.dp)
                        composerImpl.R(-1647160988)
                        val user = first as User
                        val selectionState = third as MutableState<*>
                        val model = fourth as GridModel
                        val onUserClick = fifth as Function1<*, *>
                        // Plain or, unlike ||, runs all five checks every time. A new
                        // GridItemsLambda is built and passed to b0 when any check is true or G()
                        // returns Composer.Empty; otherwise the earlier value from G() is reused.
                        val invalid = composerImpl.h(user) or composerImpl.f(selectionState) or
                            composerImpl.h(model) or composerImpl.h(items) or composerImpl.f(onUserClick)
                        var itemsContent = composerImpl.G()
                        if (invalid || itemsContent == androidx.compose.runtime.Composer.Empty) {
                            val lambda = GridItemsLambda(items, user, model, selectionState, onUserClick, 0)
                            composerImpl.b0(lambda)
                            itemsContent = lambda
                        }
                        composerImpl.p(false)
                        lazygrid.LazyGrids.lazyVerticalGrid(
                            columns,
                            modifier,
                            null,
                            contentPadding,
                            false,
                            verticalArrangement,
                            horizontalArrangement,
                            null,
                            false,
                            itemsContent as Function1<*, *>,
                            composerImpl,
                            1772544
                        )
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            else -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as V.m_2
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as V.q_2
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    // Nothing is drawn unless usersState holds Success and contactsState's
                    // usersResult is also Success. Loading or any other result in either state
                    // leaves the area empty.
                    val usersState = fifth as MutableState<Http<*>>
                    val value = usersState.value
                    if (value is Http.Success<*>) {
                        val contactsResult = (second as MutableState<ContactsState>).value.usersResult
                        if (contactsResult is Http.Success<*>) {
                            val listState = lazylist.LazyListStates.rememberState(composer)
                            // allUsers is cast to List<User> without checking its elements, so a
                            // mismatch shows up only where the items are read.
                            val allUsers = (usersState.value as Http.Success<List<User>>).data
                            val results = contactsResult.data as List<*>
                            composerImpl.R(-1820230214)
                            // The ScrollEffect is rebuilt only when f(listState) is true or G()
                            // returns Composer.Empty. It is then passed to V.d_2.e together with
                            // results.
                            val stateChanged = composerImpl.f(listState)
                            var scrollEffect = composerImpl.G()
                            val empty = androidx.compose.runtime.Composer.Empty
                            if (stateChanged || scrollEffect == empty) {
                                scrollEffect = ScrollEffect(listState, null)
                                composerImpl.b0(scrollEffect)
                            }
                            composerImpl.p(false)
                            V.d_2.e(scrollEffect as Function2<*, *, *>, composerImpl, results)
                            val modifier = layout.PaddingModifiers.values(androidx.compose.ui.Modifier, padding)
                            composerImpl.R(-1820215560)
                            val user = third as User
                            val onSelect = fourth as Function1<*, *>
                            val onAction = first as Function2<*, *, *>
                            // As in branch 1, all five checks run. This branch uses the
                            // five-argument GridItemsLambda with results, user, allUsers, onSelect
                            // and onAction.
                            val invalid = composerImpl.h(results) or composerImpl.h(user) or composerImpl.h(allUsers) or
                                composerImpl.f(onSelect) or composerImpl.f(onAction)
                            var itemsContent = composerImpl.G()
                            if (invalid || itemsContent == empty) {
                                itemsContent = GridItemsLambda(results, user, allUsers, onSelect, onAction)
                                composerImpl.b0(itemsContent)
                            }
                            composerImpl.p(false)
                            lazylist.LazyLists.lazyColumn(
                                modifier,
                                listState,
                                null,
                                true,
                                null,
                                null,
                                null,
                                false,
                                itemsContent as Function1<*, *>,
                                composerImpl,
                                3072,
                                244
                            )
                        }
                    }
                }
                return Unit
            }
        }
    }
}
