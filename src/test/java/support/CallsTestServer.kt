/*
 * Starts, at most once per JVM, a calls server whose shared CallsState backs both a WebSocket
 * EventSocket and an HttpApi. Every line they log goes into one list. Their loopback addresses
 * reach Peer and the SDK through system properties.
 */
package support

import callsserver.CallsState
import callsserver.EventSocket
import callsserver.HttpApi
import callsserver.UserEntry
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One calls server stand-in for all the tests of a run, on free loopback ports; the SDK is pointed
 * at it before its first init. Users "a1".."a60" and "b1".."b60", token "<id>-token".
 */
object CallsTestServer {
    val log = CopyOnWriteArrayList<String>()
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        val users = (1..60).flatMap { listOf("a$it", "b$it") }.map { UserEntry(it, "$it-token", it.uppercase()) }
        val httpPort = freePort()
        val wsPort = freePort()
        val state = CallsState(users) { log.add(it) }
        val socket = EventSocket(state, wsPort) { log.add(it) }
        socket.start()
        HttpApi(state, httpPort) { log.add(it) }.start()
        // The host properties are published only once the socket is listening, so no client can
        // try the WebSocket too early.
        socket.started.await()
        System.setProperty("sendbird.calls.apiHost", "http://127.0.0.1:$httpPort")
        System.setProperty("sendbird.calls.wsHost", "ws://127.0.0.1:$wsPort")
        started = true
    }

    /**
     * The data map of the last push the server would have sent.
     */
    fun lastPush(): String = log.last { it.startsWith("PUSH ") }.removePrefix("PUSH ")

    private fun freePort() = ServerSocket(0).use { it.localPort }
}
