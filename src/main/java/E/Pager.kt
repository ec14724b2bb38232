package E

import androidx.compose.foundation.pager.PagerState

/** A PagerState under the short names the code calls: [j] currentPage, [g] scroll to a page. */
open class H_2(val state: PagerState) {
    fun j(): Int = state.currentPage

    suspend fun g(page: Int) = state.animateScrollToPage(page)
}

/** The pager state that the screens create (rememberPagerState). */
class d_2(state: PagerState) : H_2(state)
