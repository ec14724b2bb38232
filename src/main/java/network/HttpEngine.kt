package network

/**
 * The app's HTTP client, set up by D7.d_2 with the backend's base URL, the user's token and JSON.
 */
typealias HttpEngine = io.ktor.client.HttpClient
