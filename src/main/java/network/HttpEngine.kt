package network

/**
 * The app's HTTP client, set up by HttpClientSetup with the backend's base URL, the user's token and JSON.
 */
typealias HttpEngine = io.ktor.client.HttpClient
