/*
 * Suspends through one in-app review request. It fetches review data from the lazily created
 * ReviewClient. A no-op result finishes at once. Otherwise it starts PlayCoreDialogWrapperActivity
 * with the confirmation intent and waits until the result receiver completes the task.
 */
package app.countrypicker2

import android.app.Activity
import android.content.Intent

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

import review.ReviewClient
import review.ReviewDataImpl
import review.ReviewResultReceiver
import reviewtasks.ReviewCoroutines

suspend fun ReviewFlowLauncher(activity: Activity, reviewManager: Lazy<ReviewClient>) {
    val manager = reviewManager.value
    // Both reads of reviewManager.value return the same lazily initialized client.
    val result = ReviewCoroutines.fetchReviewData(reviewManager.value) as ReviewDataImpl

    // A no-op review completes at once; otherwise the review dialog is shown
    val task: Task<Void?> =
        if (result.isNoOp) {
            Tasks.forResult<Void?>(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", result.pendingIntent)
            // Passes the activity's current system UI visibility flags along with the confirmation
            // intent.
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            val tcs = TaskCompletionSource<Void?>()
            // The receiver holds the completion source; the awaited task stays pending until the
            // receiver completes it.
            intent.putExtra("result_receiver", ReviewResultReceiver(manager.handler, tcs))
            activity.startActivity(intent)
            tcs.task
        }
    // Suspends until the chosen task finishes.
    ReviewCoroutines.awaitTask(task)
}
