package network

/** ktor-network's write Timeout: [start] starts it, [stop] stops it; nothing in the program sets one. */
class WriteTimeout {
    fun start() {}
    fun stop() {}
}
