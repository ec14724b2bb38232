package network

import android.app.ActivityThread
import codes.stable.apps.messenger.R
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.gson.gson
import talvitia.AuthTokenLoader
import talvitia.AuthTokenRefresher

/**
 * The app's HTTP client setup: requests go to the backend at R.string.backend_url, carry the
 * signed-in user's ID token (fetched again when the backend answers 401), and send and read JSON
 * with Gson.
 */
class HttpClientSetup(private val kind: Int) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        val baseUrl = ActivityThread.currentApplication().getString(R.string.backend_url)
        config.defaultRequest { url(baseUrl) }
        config.install(Auth) {
            bearer {
                loadTokens { AuthTokenLoader() }
                refreshTokens { AuthTokenRefresher(this) }
            }
        }
        config.install(ContentNegotiation) { gson() }
    }
}
