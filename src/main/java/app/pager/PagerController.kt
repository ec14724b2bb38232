package app.pager

import androidx.compose.foundation.pager.PagerState

/** A PagerState: [currentPage], [scrollToPage] scrolls to a page. */
open class PagerController(val state: PagerState) {
    fun currentPage(): Int = state.currentPage

    suspend fun scrollToPage(page: Int) = state.animateScrollToPage(page)
}

/** The pager state that the screens create (rememberPagerState). */
class RememberedPagerController(state: PagerState) : PagerController(state)
