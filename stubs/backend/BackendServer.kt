// Stand-in for the app's HTTP backend (/messenger/...): a small server on loopback that does the
// work for real on the documents in backend.Store (which the app reads through the Firestore
// stand-in), stores uploaded files and serves them back, and records every request it receives.
package backend

import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the server received it; [uid] is the caller the bearer token names. */
class RecordedRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val bytes: ByteArray,
    val uid: String?,
) {
    val body: String get() = String(bytes, Charsets.UTF_8)

    /** The body parsed as JSON into maps, lists, strings, booleans and numbers. */
    fun json(): Any? = if (bytes.isEmpty()) null else plain(JsonParser.parseString(body))

    override fun toString() = "$method $path $query $body"
}

class BackendServer private constructor(private val server: HttpServer, private val threads: ExecutorService) {
    val port: Int get() = server.address.port

    private val recorded = CopyOnWriteArrayList<RecordedRequest>()

    /** The requests received so far, oldest first. */
    val requests: List<RecordedRequest> get() = recorded.toList()

    // Upload slots by id: who asked, the file name, and the bytes once PUT.
    private class Upload(val uid: String, val fileName: String, val url: String) {
        @Volatile
        var bytes: ByteArray? = null
    }

    private val uploads = ConcurrentHashMap<String, Upload>()

    fun stop() {
        server.stop(0)
        threads.shutdownNow()
    }

    private class Reply(val status: Int, val body: Any? = null, val bytes: ByteArray? = null, val type: String? = null)

    private class Call(val uid: String, val query: Map<String, String>, val bytes: ByteArray, val base: String) {
        @Suppress("UNCHECKED_CAST")
        val json: Map<String, Any?>
            get() = (if (bytes.isEmpty()) null else plain(JsonParser.parseString(String(bytes, Charsets.UTF_8))))
                as? Map<String, Any?> ?: emptyMap()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.rawPath
            val query = parseQuery(exchange.requestURI.rawQuery)
            val bytes = exchange.requestBody.readBytes()
            val token = exchange.requestHeaders.getFirst("Authorization")
                ?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
            val uid = token?.let { Tokens.uid(it) }
            recorded.add(RecordedRequest(method, path, query, bytes, uid))
            val segments = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            if (segments.size >= 3 && segments[0] == "messenger" && segments[1] == "storages") {
                // Upload URLs carry their own secret, as signed URLs do: no bearer token.
                file(method, segments[2], bytes)
            } else if (uid == null) {
                Reply(401, mapOf("error" to "unauthenticated"))
            } else {
                val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
                route(method, segments, Call(uid, query, bytes, "http://$host"))
            }
        } catch (e: Exception) {
            Reply(400, mapOf("error" to e.toString()))
        }
        val bytes = reply.bytes ?: reply.body?.let { gson.toJson(it).toByteArray() } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", reply.type ?: "application/json; charset=utf-8")
        if (reply.status == 401) exchange.responseHeaders.add("WWW-Authenticate", "Bearer realm=\"messenger\"")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(method: String, segments: List<String>, call: Call): Reply {
        if (segments.firstOrNull() != "messenger") return Reply(404, mapOf("error" to "not found"))
        val route = segments.drop(1)
        return when {
            method == "POST" && route == listOf("users", "signUp") -> signUp(call)
            method == "POST" && route == listOf("users", "signIn") -> signIn(call)
            method == "POST" && route == listOf("users", "profile") -> profile(call)
            method == "GET" && route == listOf("users", "report") -> report(call)
            method == "POST" && route == listOf("users", "metadata") -> metadata(call)
            method == "POST" && route == listOf("messages") -> postMessage(call)
            method == "DELETE" && route.size == 2 && route[0] == "messages" -> deleteMessage(call, route[1])
            method == "POST" && route == listOf("channels") -> openChannel(call)
            method == "GET" && route == listOf("searches") -> search(call)
            method == "DELETE" && route.size == 2 && route[0] == "channels" -> deleteChannel(call, route[1])
            method == "GET" && route == listOf("storages") -> newUpload(call)
            method == "POST" && route == listOf("messaging", "registration") -> registerMessaging(call)
            method == "POST" && route == listOf("installations", "registration") -> registerInstallation(call)
            else -> Reply(404, mapOf("error" to "not found"))
        }
    }

    /** Creates users/{uid} from {"profile": {"name", "country"}}. */
    private fun signUp(call: Call): Reply {
        if (Store.get(USERS, call.uid) != null) return Reply(409, mapOf("error" to "already signed up"))
        val profile = call.json["profile"] as? Map<*, *> ?: return Reply(400, mapOf("error" to "profile missing"))
        val name = (profile["name"] as? String)?.trim().orEmpty()
        val country = profile["country"] as? String
        if (name.isEmpty()) return Reply(400, mapOf("error" to "name missing"))
        val user = mapOf(
            "profile" to listOfNotNull("name" to name, country?.let { "country" to it }).toMap(),
            "updatedAt" to Timestamp.now(),
        )
        Store.set(USERS, call.uid, user)
        return Reply(200, user + ("uid" to call.uid))
    }

    /** Marks the user as seen now. */
    private fun signIn(call: Call): Reply =
        if (Store.update(USERS, call.uid) { it["updatedAt"] = Timestamp.now() }) Reply(200, mapOf("uid" to call.uid))
        else Reply(404, mapOf("error" to "not signed up"))

    /** Sets any of name, photo, bio and tags on the user's profile; a photo named as one of the caller's uploads gets its URL. */
    private fun profile(call: Call): Reply {
        val body = call.json
        val updated = Store.update(USERS, call.uid) { user ->
            val profile = LinkedHashMap((user["profile"] as? Map<String, Any?>).orEmpty())
            for (key in listOf("name", "photo", "bio")) {
                if (body.containsKey(key)) profile[key] = body[key] as String?
            }
            val photo = profile["photo"] as String?
            uploads.values.lastOrNull { it.uid == call.uid && it.fileName == photo && it.bytes != null }?.let { profile["photo"] = it.url }
            if (body.containsKey("tags")) profile["tags"] = (body["tags"] as List<*>).map { it.toString() }.take(5)
            user["profile"] = profile
            user["updatedAt"] = Timestamp.now()
        }
        return if (updated) Reply(200, Store.get(USERS, call.uid)) else Reply(404, mapOf("error" to "not signed up"))
    }

    /** Files a report on user ?uid with ?action. */
    private fun report(call: Call): Reply {
        val uid = call.query["uid"] ?: return Reply(400, mapOf("error" to "uid missing"))
        if (Store.get(USERS, uid) == null) return Reply(404, mapOf("error" to "no such user"))
        val report = mapOf("uid" to uid, "reporter" to call.uid, "action" to call.query["action"], "createdAt" to Timestamp.now())
        Store.set(REPORTS, Store.newId(), report)
        return Reply(200, report)
    }

    /** Sets the user's metadata.recommend from {"recommend"}. */
    private fun metadata(call: Call): Reply {
        val body = call.json
        val updated = Store.update(USERS, call.uid) { user ->
            val metadata = LinkedHashMap((user["metadata"] as? Map<String, Any?>).orEmpty())
            if (body.containsKey("recommend")) metadata["recommend"] = body["recommend"] as Boolean?
            user["metadata"] = metadata
        }
        return if (updated) Reply(200, Store.get(USERS, call.uid)) else Reply(404, mapOf("error" to "not signed up"))
    }

    /** Adds a text or image message to a channel the caller is in; it becomes the channel's last message. */
    private fun postMessage(call: Call): Reply {
        val body = call.json
        val channelId = body["channelId"] as? String ?: return Reply(400, mapOf("error" to "channelId missing"))
        val type = body["type"] as? String
        if (type != "text" && type != "image") return Reply(400, mapOf("error" to "bad type"))
        var text = body["body"] as? String ?: return Reply(400, mapOf("error" to "body missing"))
        val channel = Store.get(CHANNELS, channelId) ?: return Reply(404, mapOf("error" to "no such channel"))
        if (call.uid !in (channel["users"] as List<*>)) return Reply(403, mapOf("error" to "not in channel"))
        if (type == "image") {
            // The app sends the uploaded file's name: the message gets that upload's URL.
            text = uploads.values.lastOrNull { it.uid == call.uid && it.fileName == text && it.bytes != null }?.url
                ?: return Reply(404, mapOf("error" to "no such upload"))
        }
        val id = Store.newId()
        val message = mapOf(
            "channelId" to channelId, "uid" to call.uid, "type" to type, "body" to text, "createdAt" to Timestamp.now(),
        )
        Store.set(MESSAGES, id, message)
        Store.update(CHANNELS, channelId) {
            it["message"] = message
            it["updatedAt"] = message["createdAt"]
        }
        return Reply(200, message + ("id" to id))
    }

    /** Deletes the caller's own message; the channel's last message becomes the one before it. */
    private fun deleteMessage(call: Call, id: String): Reply {
        val message = Store.get(MESSAGES, id) ?: return Reply(404, mapOf("error" to "no such message"))
        if (message["uid"] != call.uid) return Reply(403, mapOf("error" to "not your message"))
        Store.delete(MESSAGES, id)
        val channelId = message["channelId"] as String
        val last = Store.documents(MESSAGES).values
            .filter { it["channelId"] == channelId }
            .maxByOrNull { it["createdAt"] as Timestamp }
        Store.update(CHANNELS, channelId) { if (last == null) it.remove("message") else it["message"] = last }
        return Reply(200, mapOf("id" to id))
    }

    /** The channel between the caller and user {"uid"}, made when there is none yet. */
    private fun openChannel(call: Call): Reply {
        val other = call.json["uid"] as? String ?: return Reply(400, mapOf("error" to "uid missing"))
        if (other == call.uid) return Reply(400, mapOf("error" to "same user"))
        if (Store.get(USERS, other) == null) return Reply(404, mapOf("error" to "no such user"))
        val users = listOf(call.uid, other).sorted()
        val hash = users.joinToString(":")
        synchronized(this) {
            Store.documents(CHANNELS).entries.firstOrNull { it.value["hash"] == hash }?.let {
                return Reply(200, it.value + ("id" to it.key))
            }
            val id = Store.newId()
            val channel = mapOf("users" to users, "hash" to hash, "updatedAt" to Timestamp.now())
            Store.set(CHANNELS, id, channel)
            return Reply(200, channel + ("id" to id))
        }
    }

    /**
     * Counts a search for ?query by people of the caller's country; answers that country's
     * searches, the most made first.
     */
    private fun search(call: Call): Reply {
        val query = call.query["query"]?.trim()
        if (query.isNullOrEmpty()) return Reply(400, mapOf("error" to "query missing"))
        val country = (Store.get(USERS, call.uid)?.get("profile") as? Map<*, *>)?.get("country") as? String ?: "none"
        val id = URLEncoder.encode("$country:$query", "UTF-8")
        synchronized(this) {
            if (!Store.update(SEARCHES, id) { it["count"] = (it["count"] as Long) + 1 }) {
                Store.set(SEARCHES, id, mapOf("country" to country, "query" to query, "count" to 1L, "createdAt" to Timestamp.now()))
            }
        }
        val searches = Store.documents(SEARCHES).filterValues { it["country"] == country }
            .map { it.value + ("id" to it.key) }.sortedByDescending { it["count"] as Long }
        return Reply(200, searches.take(10))
    }

    /** Deletes a channel the caller is in, with its messages. */
    private fun deleteChannel(call: Call, id: String): Reply {
        val channel = Store.get(CHANNELS, id) ?: return Reply(404, mapOf("error" to "no such channel"))
        if (call.uid !in (channel["users"] as List<*>)) return Reply(403, mapOf("error" to "not in channel"))
        Store.documents(MESSAGES).filterValues { it["channelId"] == id }.keys.forEach { Store.delete(MESSAGES, it) }
        Store.delete(CHANNELS, id)
        return Reply(200, mapOf("id" to id))
    }

    /** A URL to PUT the file ?filename to; the file is served back at the same URL. */
    private fun newUpload(call: Call): Reply {
        val fileName = call.query["filename"] ?: "file"
        val slot = Store.newId()
        val url = "${call.base}/messenger/storages/$slot/${URLEncoder.encode(fileName, "UTF-8").replace("+", "%20")}"
        uploads[slot] = Upload(call.uid, fileName, url)
        return Reply(200, mapOf("url" to url))
    }

    private fun file(method: String, slot: String, bytes: ByteArray): Reply {
        val upload = uploads[slot] ?: return Reply(404, mapOf("error" to "no such upload"))
        return when (method) {
            "PUT" -> {
                upload.bytes = bytes
                Reply(200)
            }
            "GET" -> upload.bytes?.let {
                Reply(200, bytes = it, type = URLConnection.guessContentTypeFromName(upload.fileName) ?: "application/octet-stream")
            } ?: Reply(404, mapOf("error" to "not uploaded"))
            else -> Reply(405)
        }
    }

    /** Keeps the caller's push token. */
    private fun registerMessaging(call: Call): Reply {
        val token = call.json["token"] as? String ?: return Reply(400, mapOf("error" to "token missing"))
        if ((call.json["uid"] ?: call.uid) != call.uid) return Reply(403, mapOf("error" to "not your uid"))
        Store.set(MESSAGING, call.uid, mapOf("token" to token, "updatedAt" to Timestamp.now()))
        return Reply(200, mapOf("uid" to call.uid))
    }

    /** Keeps the installation id with its push token and user. */
    private fun registerInstallation(call: Call): Reply {
        val body = call.json
        val id = body["id"] as? String ?: return Reply(400, mapOf("error" to "id missing"))
        if ((body["uid"] ?: call.uid) != call.uid) return Reply(403, mapOf("error" to "not your uid"))
        Store.set(INSTALLATIONS, id, mapOf("uid" to call.uid, "token" to body["token"], "updatedAt" to Timestamp.now()))
        return Reply(200, mapOf("id" to id))
    }

    companion object {
        const val USERS = "users"
        const val CHANNELS = "channels"
        const val MESSAGES = "messages"
        const val SEARCHES = "searches"
        const val REPORTS = "reports"
        const val MESSAGING = "messaging"
        const val INSTALLATIONS = "installations"

        private val gson = Gson()

        /** Starts a server on 127.0.0.1:[port] (0 picks a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 8787): BackendServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val threads = Executors.newCachedThreadPool { task -> Thread(task, "backend").apply { isDaemon = true } }
            server.executor = threads
            val backend = BackendServer(server, threads)
            server.createContext("/") { backend.handle(it) }
            server.start()
            return backend
        }

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val name = it.substringBefore('=')
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

/** JSON as plain values: whole numbers become Long, others Double. */
internal fun plain(element: JsonElement): Any? = when {
    element.isJsonNull -> null
    element.isJsonObject -> element.asJsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to plain(it.value) }
    element.isJsonArray -> element.asJsonArray.map { plain(it) }
    element.asJsonPrimitive.isBoolean -> element.asBoolean
    element.asJsonPrimitive.isNumber -> element.asBigDecimal.let { n ->
        if (n.stripTrailingZeros().scale() <= 0) n.toLong() else n.toDouble()
    }
    else -> element.asString
}
