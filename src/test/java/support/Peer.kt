/*
 * Acts as the remote user over plain HTTP and a WebSocket. login gets a session token and opens
 * the socket with it, and request sends JSON to the host in the apiHost property. Every socket
 * message is parsed into events, which await hands out one by one in arrival order.
 */
package support

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other side of a test: a client of the calls server that speaks its protocol directly, and
 * keeps every event the server sends it.
 */
class Peer(val userId: String) {
    companion object {
        /**
         * An offer of audio and video, as a caller's peer connection would make it.
         */
        const val OFFER_SDP = "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0 1\r\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=sendrecv\r\n" +
            "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:1\r\na=sendrecv\r\n"
    }

    private val client = OkHttpClient()
    private val clientId = UUID.randomUUID().toString()
    private val gson = Gson()
    private lateinit var sessionToken: String
    private var socket: WebSocket? = null
    val events = CopyOnWriteArrayList<JsonObject>()
    /**
     * Indices of events already returned by await, so two waits for the same cmd get two different
     * events.
     */
    private val taken = HashSet<Int>()

    fun login(): Peer {
        // The access token is "<userId>-token", matching how CallsTestServer creates its users.
        // The reply's session_token is kept for later requests and for the socket headers.
        sessionToken = request("POST", "/v1/users/$userId/login", mapOf("app_id" to "test-app", "access_token" to "$userId-token"))
            .get("session_token").asString
        var open = false
        socket = client.newWebSocket(
            Request.Builder().url(System.getProperty("sendbird.calls.wsHost"))
                .header("SBCall-Session-Token", sessionToken).header("SBCall-Client-Id", clientId).build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    open = true
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    events.add(JsonParser.parseString(text).asJsonObject)
                }
            }
        )
        // open is set on OkHttp's listener thread. waitUntil polls it, running the main looper
        // between checks, and fails after its default 15 s.
        waitUntil(what = "$userId's socket") { open }
        return this
    }

    fun request(method: String, path: String, body: Map<String, Any?>? = null): JsonObject {
        val builder = Request.Builder().url(System.getProperty("sendbird.calls.apiHost") + path)
            .header("SBCall-Client-Id", clientId)
        // Before login no session token exists, so only the client id header is sent.
        if (::sessionToken.isInitialized) builder.header("SBCall-Session-Token", sessionToken)
        val requestBody = body?.let { RequestBody.create(MediaType.parse("application/json"), gson.toJson(it)) }
        when (method) {
            "GET" -> builder.get()
            else -> builder.method(method, requestBody ?: RequestBody.create(MediaType.parse("application/json"), "{}"))
        }
        // The reply is parsed whatever its status code, and it must be a JSON object.
        client.newCall(builder.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /**
     * The first event named cmd not awaited before, running the main looper meanwhile.
     */
    fun await(cmd: String, timeoutMs: Long = 15000): JsonObject {
        var found: JsonObject? = null
        waitUntil(timeoutMs, "$userId to get $cmd") {
            // The scan starts from the beginning each time, so the earliest matching event not yet
            // taken wins. An event with no cmd member makes get return null and fails here.
            val index = events.indices.firstOrNull { it !in taken && events[it].get("cmd").asString == cmd }
            if (index != null) {
                taken.add(index)
                found = events[index]
            }
            index != null
        }
        return found!!
    }

    /**
     * Dials userId and gives the call's id.
     */
    fun dial(calleeId: String, isVideoCall: Boolean = true): String =
        request("POST", "/v1/direct_calls", mapOf("callee_id" to calleeId, "is_video_call" to isVideoCall, "audio_enabled" to true, "video_enabled" to true))
            .get("call_id").asString

    fun callRequest(method: String, callId: String, path: String, body: Map<String, Any?>? = null): JsonObject =
        request(method, "/v1/direct_calls/$callId/$path", body)

    fun close() {
        socket?.close(1000, null)
    }
}
