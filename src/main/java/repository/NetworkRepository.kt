package repository

import io.ktor.client.HttpClient
import network.NetworkClient

/** The chat's backend access: plain requests through [client], file uploads through [service]. */
class NetworkRepository(val service: NetworkClient, val client: HttpClient)
