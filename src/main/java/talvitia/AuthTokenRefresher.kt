/*
 * Does the same lookup as AuthTokenLoader but with forceRefresh true, so a new ID token is
 * requested rather than a cached one. Its parameter and return types match what Ktor's bearer
 * refresh block receives and returns.
 */
package talvitia

import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import kotlinx.coroutines.tasks.await

suspend fun AuthTokenRefresher(arg: RefreshTokensParams): BearerTokens {
    val instance = StringResources.firebaseAuth().currentUser
    val token = if (instance != null) {
        val task = instance.getIdToken(true)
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
    // A missing user or token still yields tokens, with the access token set to the text "null".
    return BearerTokens(token.toString(), null)
}
