package codes.stable.apps.messenger

import backend.BackendServer
import org.junit.rules.ExternalResource

/** The backend stand-in on the app's port while a test class runs. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer.start(8787)
    }

    override fun after() = server.stop()
}
