package app.tasks

import app.countrypicker.PagerAdvanceCoroutine
import kotlinx.coroutines.launch

/** Ends the name page: hides the keyboard and goes on to the next page, in [scope]. */
fun finishNameEdit(scope: Y8.c_2, keyboardController: G0.W0_2?, pager: app.pager.RememberedPagerController) {
    scope.launch { PagerAdvanceCoroutine(keyboardController, pager).run(this) }
}
