/*
 * Moves the pager one page forward. It hides the keyboard if one is present, waits 250 ms, then
 * scrolls to the page after currentPage().
 */
package app.countrypicker

import input.SoftKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerAdvanceCoroutine(private val keyboardController: SoftKeyboard?, private val pagerController: app.pager.PagerController) {
    public suspend fun run(scope: CoroutineScope) {
        keyboardController?.hide()
        delay(250L)
        val pager = pagerController
        // The page is read after the delay, so the target is based on the page at that moment, for
        // example page 0 goes to page 1.
        pager.scrollToPage(pager.currentPage() + 1)
    }
}
