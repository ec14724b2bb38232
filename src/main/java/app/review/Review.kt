package app.review

import android.content.Context

/** The Play in-app review service's client for this app's context. */
class ReviewServiceClient(val context: Context)

/** The in-app review manager (ReviewManagerFactory.create). */
class ReviewManager(val client: ReviewServiceClient) : review.ReviewClient(client.context)
