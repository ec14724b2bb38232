package io.ktor.network.util

/** ktor-network's write Timeout: [a] starts it, [b] stops it; nothing in the program sets one. */
class c_2 {
    fun a() {}
    fun b() {}
}
