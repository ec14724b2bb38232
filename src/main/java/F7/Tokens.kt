package F7

import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

typealias j_2 = BearerTokens

/** Bearer tokens with an access token only: a new one is fetched from Firebase Auth on refresh. */
fun j_2(accessToken: String): j_2 = BearerTokens(accessToken, null)

typealias k_2 = RefreshTokensParams
