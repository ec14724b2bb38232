// Stand-in for Play's review Kotlin extensions: the review data request and a task's await, as suspend calls.
package reviewtasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import review.ReviewClient
import review.ReviewDataImpl

object ReviewCoroutines {
    suspend fun fetchReviewData(client: ReviewClient): ReviewDataImpl = client.requestReviewFlow().await()

    suspend fun <T> awaitTask(task: Task<T>): T = task.await()
}
