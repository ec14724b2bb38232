// Stand-in for Play's in-app review service and its client (com.google.android.play:review): there is no Play
// Store here, so a request for review data answers at once with a review to show, whose confirmation intent
// opens the app's store page; the dialog stand-in, PlayCoreDialogWrapperActivity, tells the result receiver.
package review

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

open class ReviewClient(val context: Context) {
    val handler = Handler(Looper.getMainLooper())

    fun requestReviewFlow(): Task<ReviewDataImpl> {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        return Tasks.forResult(ReviewDataImpl(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE), false))
    }
}

class ReviewDataImpl(val pendingIntent: PendingIntent, val isNoOp: Boolean)

/** Completes [result] when the review dialog reports back. */
class ReviewResultReceiver(handler: Handler, private val result: TaskCompletionSource<Void?>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        result.trySetResult(null)
    }
}
