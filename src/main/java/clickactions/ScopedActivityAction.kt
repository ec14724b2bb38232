package clickactions

import android.app.Activity
import app.countrypicker2.ReviewFlowLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import review.ReviewClient

/** The settings list's rating row: runs the in-app review flow in [scope]. */
class ScopedActivityAction(
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val reviewManager: Lazy<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { ReviewFlowLauncher(activity, reviewManager as Lazy<ReviewClient>) }
    }
}
