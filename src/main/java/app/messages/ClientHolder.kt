/*
 * Holds one Ktor HttpClient that other classes read through client.
 */
package app.messages

import io.ktor.client.HttpClient

class ClientHolder(val client: HttpClient)
