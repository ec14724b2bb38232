package repository

import io.ktor.client.HttpClient
import network.NetworkClient

/** The chat's backend access: plain requests through [client], file uploads through [networkClient]. */
class NetworkRepository(val networkClient: NetworkClient, val client: HttpClient)
