/*
 * Fills either a lazy list or a lazy grid from values captured when the object is created. Each
 * public constructor fixes classId and stores its arguments in the shared generic slots. invoke
 * then casts those slots back to the types that constructor put in, so the casts hold for any
 * instance built through them. The list branch adds one user row. The grid branch reads the
 * observed search state and adds the search field first. It then adds recent keywords when the
 * query is empty, and after that either a loading item or the matching results.
 */
package app.profile.ui

import app.explore.SelectorLambda
import app.messages.ComposeLambda
import app.messages.IndexAccessLambda
import app.ui.search.SearchUiState
import codes.stable.apps.messenger.ui.user.User
import composables.TrackedLambda
import grid.GridItemLambda
import indexing.IndexedKeyLambda
import input.KeyboardHandle
import lazygrid.LazyGridBuilder
import lazylist.ListBuilder
import runtime.ObservedState
import runtime.ReadableState
import search.RecentItemsContent
import search.SearchSingletons
import talvitia.EmptyState
import talvitia.LoadingState
import talvitia.UserProfile

/**
 * Lazy content builder.
 * [classId] 0 adds the user row to a list, 1 fills the search grid.
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambda private constructor(
    val classId: Int,
    val subject: Any?,
    val attachment: Any?,
    val onPrimary: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val holder: Any?,
    val onItem: Function<*>,
) : Function1<Any?, Any?> {

    /**
     * Grid variant (classId 1). Here subject holds the query text, attachment the keyboard handle,
     * holder the observed search state, and onItem the one-argument handler for a result.
     */
    constructor(
        attachment: KeyboardHandle,
        onPrimary: () -> Unit,
        onSelect: (Any?) -> Unit,
        onItem: (Any?) -> Unit,
        holder: ObservedState,
        subject: String,
    ) : this(1, subject, attachment, onPrimary, onSelect, holder, onItem)

    /**
     * List variant (classId 0). Here attachment and holder carry the row's second and third
     * actions, and onItem is a no-argument action.
     */
    constructor(
        onPrimary: () -> Unit,
        attachment: () -> Unit,
        holder: () -> Unit,
        onItem: () -> Unit,
        onSelect: (Any?) -> Unit,
        subject: User,
    ) : this(0, subject, attachment, onPrimary, onSelect, holder, onItem)

    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0 -> {
                val scope = arg as ListBuilder
                val itemAction = onItem as () -> Unit
                val select = onSelect
                val user = subject as User
                val primary = onPrimary
                val secondAction = attachment as () -> Unit
                val thirdAction = holder as () -> Unit
                // The arguments are passed in the constructor order of UserRowContent: primary,
                // second, third, item action, select, then the user.
                val rowContent = UserRowContent(primary, secondAction, thirdAction, itemAction, select, user)
                // Exactly one list item is added, and it has a null key.
                ListBuilder.addItem(scope, null, TrackedLambda(2054592899, rowContent, true), 3)
                Unit
            }
            else -> {
                val scope = arg as LazyGridBuilder
                // Grid sections use distinct SelectorLambda numbers from 14 to 18.
                val searchKey = SelectorLambda(14)
                val keyboard = attachment as KeyboardHandle
                val primary = onPrimary
                val query = subject as String
                val select = onSelect
                val searchField = ComposeLambda(keyboard, primary, query, select, 2)
                // The search field is always the first grid item, whatever the state holds.
                LazyGridBuilder.itemWithDefaults(scope, searchKey, TrackedLambda(1941106459, searchField, true), 5)
                val state: ReadableState = holder as ObservedState
                // Only an EmptyState keywords value is unpacked for its data; any other subtype
                // adds no recent section.
                val recent: UserProfile = (state.value as SearchUiState).keywords
                // Recent entries are shown only while the query is empty
                if (recent is EmptyState) {
                    val recentItems = recent.data as List<*>
                    // For example, query "" with three recent entries adds a header and one block
                    // that lists all three. Query "a", or an empty recent list, adds neither.
                    if (query.length == 0 && !recentItems.isEmpty()) {
                        LazyGridBuilder.itemWithDefaults(scope, SelectorLambda(15), SearchSingletons.recentHeader, 5)
                        val recentKey = SelectorLambda(16)
                        val recentContent = RecentItemsContent(recentItems, select, primary, 1)
                        LazyGridBuilder.itemWithDefaults(scope, recentKey, TrackedLambda(-1131661595, recentContent, true), 5)
                    }
                }
                // state.value is read a second time here, so the results come from the value
                // current at this read.
                val results: UserProfile = (state.value as SearchUiState).users
                if (results is LoadingState) {
                    // While results are loading, a single unkeyed loading item is added and no
                    // results header is shown.
                    LazyGridBuilder.itemWithDefaults(scope, null, SearchSingletons.loadingItem, 7)
                } else if (results is EmptyState) {
                    val resultItems = results.data as List<*>
                    // Results appear only for a non-empty query with at least one match, so that
                    // they never show at the same time as the recent section.
                    if (query.length > 0 && !resultItems.isEmpty()) {
                        LazyGridBuilder.itemWithDefaults(scope, SelectorLambda(17), SearchSingletons.resultsHeader, 5)
                        val resultKey = SelectorLambda(18)
                        val count = resultItems.size
                        // Keys come from resultKey and the list, and content types come from the
                        // item at each index. For example, four results give items(4, …), and each
                        // index from 0 to 3 is resolved through these functions.
                        val keyAt = IndexedKeyLambda(7, resultKey, resultItems)
                        val typeAt = IndexAccessLambda(resultItems, 4)
                        val itemAction = onItem as (Any?) -> Unit
                        val itemContent = GridItemLambda(resultItems, itemAction, 3)
                        scope.items(count, keyAt, typeAt, TrackedLambda(699646206, itemContent, true))
                    }
                }
                Unit
            }
        }
    }
}
