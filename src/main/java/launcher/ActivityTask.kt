package launcher

import android.app.Activity
import app.countrypicker2.ReviewFlowLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import review.ReviewClient

/** DispatchAction's last case: the in-app review flow for [activity] with the lazy review manager [value]. */
class ActivityTask(
    private val activity: Activity,
    private val value: Lazy<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = ReviewFlowLauncher(activity, value as Lazy<ReviewClient>)
}
