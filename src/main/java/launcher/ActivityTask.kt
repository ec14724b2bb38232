package launcher

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An activity's task (DispatchAction's last case); nothing in the program starts one yet. */
class ActivityTask(activity: Activity, value: Lazy<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("activity task")
}
