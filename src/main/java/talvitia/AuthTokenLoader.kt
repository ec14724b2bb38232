/*
 * Builds bearer tokens from the current user's ID token, requested with forceRefresh false so a
 * cached token can be reused. await() suspends until the task ends and rethrows any failure, and
 * the refresh token slot is always null.
 */
package talvitia

import io.ktor.client.plugins.auth.providers.BearerTokens
import kotlinx.coroutines.tasks.await

suspend fun AuthTokenLoader(): BearerTokens {
    val instance = StringResources.firebaseAuth().currentUser
    val token = if (instance != null) {
        val task = instance.getIdToken(false)
        if (task != null) {
            val awaited = task.await()
            if (awaited != null) {
                awaited.token
            } else {
                null
            }
        } else {
            null
        }
    } else {
        null
    }
    // With no user, no task or no result, token is null and toString() turns it into the text
    // "null" as the access token.
    return BearerTokens(token.toString(), null)
}
