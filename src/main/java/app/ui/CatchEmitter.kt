package app.ui

import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.FlowCollector

// Emits AppUpdateResult.NotAvailable in place of a failure of the upstream flow.
class CatchEmitter : suspend (FlowCollector<AppUpdateResult>, Throwable) -> Unit {
    /**
     * Any exception is swallowed, and the collector receives AppUpdateResult.NotAvailable instead.
     */
    override suspend fun invoke(collector: FlowCollector<AppUpdateResult>, exception: Throwable) {
        collector.emit(AppUpdateResult.NotAvailable)
    }
}
