// Stand-in for the calls server: its WebSocket on 127.0.0.1, which pushes events to each user's connected clients.
package callsserver

import org.java_websocket.WebSocket
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/**
 * A client connects with SBCall-Session-Token and SBCall-Client-Id; a socket whose token names no
 * session is closed. Events go out through the state; what clients send is only printed.
 */
class EventSocket(private val state: CallsState, port: Int, private val log: (String) -> Unit) :
    WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
    val started = CountDownLatch(1)

    init {
        isReuseAddr = true
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val clientId = handshake.getFieldValue("SBCall-Client-Id")
        val userId = state.openSocket(handshake.getFieldValue("SBCall-Session-Token"), clientId, conn)
        if (userId == null) {
            log("WS open refused (session token is invalid), client $clientId")
            conn.close(CloseFrame.POLICY_VALIDATION, "Session token is invalid.")
        } else {
            log("WS open $userId/$clientId")
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        state.closeSocket(conn)
        log("WS closed ($code)")
    }

    override fun onMessage(conn: WebSocket, message: String) {
        log("WS message ignored: $message")
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        log("WS error: $ex")
    }

    override fun onStart() {
        started.countDown()
    }
}
