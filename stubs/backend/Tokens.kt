// Stand-in for the ID tokens that Firebase Auth issues and the backend verifies: the Auth
// stand-in issues them here and the backend stand-in maps them back to the user's uid.
package backend

import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

object Tokens {
    private val uids = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    /** A new token for [uid]. */
    fun issue(uid: String): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        uids[token] = uid
        return token
    }

    /** The uid a token was issued for, or null for a token never issued. */
    fun uid(token: String): String? = uids[token]
}
