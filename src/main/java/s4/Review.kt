package s4

import android.content.Context

/** The Play in-app review service's client for this app's context. */
class g_2(val context: Context)

/** The in-app review manager (ReviewManagerFactory.create). */
class d_2(val client: g_2) : review.ReviewClient(client.context)
