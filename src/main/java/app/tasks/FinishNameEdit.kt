package app.tasks

import kotlinx.coroutines.CoroutineScope
import app.countrypicker.PagerAdvanceCoroutine
import kotlinx.coroutines.launch

/** Ends the name page: hides the keyboard and goes on to the next page, in [scope]. */
fun finishNameEdit(scope: CoroutineScope, keyboardController: input.SoftKeyboard?, pager: app.pager.RememberedPagerController) {
    scope.launch { PagerAdvanceCoroutine(keyboardController, pager).run(this) }
}
