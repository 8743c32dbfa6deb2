// Stand-in for the calls server: its HTTP API on 127.0.0.1, each url and method handed to the state's function for it.
package callsserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class HttpApi(private val state: CallsState, port: Int, private val log: (String) -> Unit) {
    /**
     * One request: the session's sender (null for login and push ack), its JSON body, its query
     * and the url's path parameters.
     */
    private class Req(val sender: Sender?, val body: JsonObject, val query: Map<String, String>, val params: List<String>) {
        val me get() = sender!!
        fun param(i: Int) = params[i]
    }

    private class Route(val method: String, val path: Regex, val needsSession: Boolean, val handle: (Req) -> Any)

    private fun route(method: String, path: String, needsSession: Boolean = true, handle: (Req) -> Any) =
        Route(method, Regex(path.replace("{}", "([^/]+)")), needsSession, handle)

    private val calls = "/v1/direct_calls/{}"
    private val participant = "/v1/rooms/{}/participants/{}"

    private val routes = listOf(
        route("POST", "/v1/users/{}/login", needsSession = false) { state.login(it.param(0), it.body) },
        route("POST", "/v1/push/ack", needsSession = false) { state.pushAck() },
        route("POST", "/v1/users/{}/push_tokens") { state.registerPushToken(it.me, it.param(0), it.body) },
        route("PUT", "/v1/users/{}/push_tokens") { state.updatePushToken(it.me, it.param(0), it.body) },
        route("DELETE", "/v1/users/{}/push_tokens") { state.unregisterPushToken(it.me, it.param(0), it.body) },
        route("DELETE", "/v1/users/{}/push_tokens/all") { state.unregisterAllPushTokens(it.me, it.param(0), it.body) },
        route("GET", "/v1/users/{}/direct_calls") { state.callLogs(it.me, it.param(0), it.query) },
        route("POST", "/v1/direct_calls") { state.dial(it.me, it.body) },
        route("GET", "/v1/direct_calls/commands") { state.retrieveCommands(it.me) },
        route("POST", "$calls/dial_received") { state.dialReceived(it.me, it.param(0)) },
        route("POST", "$calls/accept") { state.accept(it.me, it.param(0), it.body) },
        route("POST", "$calls/offer") { state.relay(it.me, it.param(0), "offer", it.body, listOf("sdp", "peer_connection_id")) },
        route("POST", "$calls/answer") { state.relay(it.me, it.param(0), "answer", it.body, listOf("sdp", "peer_connection_id")) },
        route("POST", "$calls/candidates") {
            state.relay(it.me, it.param(0), "candidates", it.body, listOf("candidates", "peer_connection_id"))
        },
        route("DELETE", "$calls/candidates") {
            state.relay(it.me, it.param(0), "remove_candidates", it.body, listOf("candidates", "peer_connection_id"))
        },
        route("PUT", "$calls/audio") { state.relay(it.me, it.param(0), "audio_status", it.body, listOf("is_enabled")) },
        route("PUT", "$calls/video") { state.relay(it.me, it.param(0), "video_status", it.body, listOf("is_enabled")) },
        route("PUT", "$calls/recording") { state.relay(it.me, it.param(0), "recording_status", it.body, listOf("recording_status")) },
        route("PUT", "$calls/hold") { state.hold(it.me, it.param(0), it.body) },
        route("PUT", "$calls/custom_items") { state.updateCustomItems(it.me, it.param(0), it.body) },
        route("DELETE", "$calls/custom_items") { state.deleteCustomItems(it.me, it.param(0), it.body) },
        route("POST", "$calls/end") { state.end(it.me, it.param(0), it.body) },
        route("POST", "$calls/alive") { state.alive(it.me, it.param(0)) },
        route("POST", "/v1/rooms") { state.createRoom(it.me, it.body) },
        route("GET", "/v1/rooms") { state.listRooms(it.query) },
        route("GET", "/v1/rooms/{}") { state.fetchRoom(it.param(0)) },
        route("POST", "/v1/rooms/{}/participants") { state.enter(it.me, it.param(0), it.body) },
        route("DELETE", participant) { state.exit(it.me, it.param(0), it.param(1)) },
        route("PUT", participant) { state.updateParticipant(it.me, it.param(0), it.param(1), it.body) },
        route("POST", "$participant/endpoints") { state.createEndpoint(it.me, it.param(0), it.param(1), it.body) },
        route("PUT", "$participant/endpoints/{}") { state.updateEndpoint(it.me, it.param(0), it.param(1), it.param(2), it.body) },
        route("DELETE", "$participant/endpoints/{}") { state.deleteEndpoint(it.me, it.param(0), it.param(1), it.param(2)) },
        route("POST", "$participant/endpoints/{}/connected") { state.connected(it.me, it.param(0), it.param(1), it.param(2)) },
        route("POST", "/v1/rooms/{}/invitations", needsSession = false) { state.invite(it.param(0), it.body) },
        route("POST", "/v1/rooms/{}/invitations/accept") { state.replyInvitation(it.me, it.param(0), it.body, accepted = true) },
        route("POST", "/v1/rooms/{}/invitations/decline") { state.replyInvitation(it.me, it.param(0), it.body, accepted = false) },
        route("POST", "/v1/rooms/{}/invitations/cancel") { state.cancelInvitation(it.me, it.param(0), it.body) },
    )

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange -> handle(exchange) }
    }

    fun start() = server.start()

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val rawQuery = exchange.requestURI.rawQuery
        var who = "-"
        val (status, answer) = try {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val route = routes.firstNotNullOfOrNull { route ->
                route.path.matchEntire(path)?.takeIf { route.method == method }?.let { route to it.groupValues.drop(1).map(::decode) }
            } ?: throw ApiError(400200, "Not found.")
            val sender = if (route.first.needsSession) {
                val userId = state.sessionUser(exchange.requestHeaders.getFirst("SBCall-Session-Token"))
                    ?: throw ApiError(400108, "Session token is invalid.")
                Sender(userId, exchange.requestHeaders.getFirst("SBCall-Client-Id") ?: "")
            } else {
                null
            }
            who = sender?.userId ?: "-"
            val body = runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val query = rawQuery?.split("&")?.filter { it.isNotEmpty() }?.associate {
                decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
            } ?: emptyMap()
            200 to route.first.handle(Req(sender, body, query, route.second))
        } catch (e: ApiError) {
            400 to mapOf("error" to true, "code" to e.code, "message" to e.message)
        } catch (e: Exception) {
            500 to mapOf("error" to true, "code" to 500000, "message" to e.toString())
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        val result = (answer as? Map<*, *>)?.takeIf { it["error"] == true }?.let { "error ${it["code"]} ${it["message"]}" } ?: "ok"
        log("HTTP $method $path${rawQuery?.let { "?$it" } ?: ""} user=$who -> $result")
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
