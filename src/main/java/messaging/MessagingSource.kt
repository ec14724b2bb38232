package messaging

import io.ktor.client.HttpClient

/** The backend client that MessagingWorker registers push tokens through. */
class MessagingSource(val client: HttpClient)
