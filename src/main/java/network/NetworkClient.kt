package network

import android.content.Context
import io.ktor.client.HttpClient

/** The app context with the backend client, for requests that read local files. */
class NetworkClient(val context: Context, val client: HttpClient)
