package app.countrypicker

import kotlinx.coroutines.CoroutineScope
import O.f0_2
import kotlinx.coroutines.launch

/** Opens the country sheet in [scope]. */
class SheetLaunchAction(private val kind: Int, private val sheetState: f0_2, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { SheetShowCoroutine(sheetState).run(this) }
    }
}
