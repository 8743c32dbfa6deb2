/*
 * Keeps at most one OkHttp WebSocket: connect closes the old one and opens a new one with the
 * session token and client id as headers, and disconnect closes the socket and forgets it. Opening
 * tells every AliveDelegate, each text frame goes to a DispatchRunnable, and closing or failing
 * tells the listener given to connect. eventListener, which CommandRouter sets, receives the
 * parsed push commands.
 */
package com.sendbird.calls.internal.client

import app.dispatch.DispatchRunnable
import com.google.gson.JsonParser
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.util.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The WebSocket the server pushes events over: each text frame is one push command in JSON.
 */
internal class WebSocketClient(private val wsHost: String, private val clientId: String) {
    /**
     * Told each time the WebSocket opens.
     */
    interface AliveDelegate {
        fun onAlive()
    }

    private val okHttpClient = OkHttpClient()
    /**
     * Copy-on-write, so onOpen, which runs on OkHttp's thread, can iterate while other threads add
     * delegates.
     */
    private val aliveDelegates = CopyOnWriteArrayList<AliveDelegate>()
    private var webSocket: WebSocket? = null

    internal var eventListener: ((PushCommand) -> Unit)? = null

    fun addAliveDelegate(delegate: AliveDelegate) {
        aliveDelegates.add(delegate)
    }

    /**
     * Replaces any open WebSocket with one for this session; disconnectedListener is told when it
     * closes or fails.
     */
    @Synchronized
    fun connect(sessionToken: String, disconnectedListener: (() -> Unit)?) {
        // 1000 is the standard normal-closure code; the old socket keeps its listener, so its
        // disconnectedListener can still be called once that close completes.
        webSocket?.close(1000, null)
        Logger.v("[WebSocketClient] connect($wsHost)")
        val request = Request.Builder()
            .url(wsHost)
            .header("SBCall-Session-Token", sessionToken)
            .header("SBCall-Client-Id", clientId)
            .build()
        // newWebSocket returns at once and connects in the background, and the callbacks below run
        // later on OkHttp's thread.
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Logger.v("[WebSocketClient] onOpen()")
                aliveDelegates.forEach { it.onAlive() }
            }

            // The raw text is handed, with this client and a fixed code, to a DispatchRunnable
            // that is run at once.
            override fun onMessage(webSocket: WebSocket, text: String) =
                DispatchRunnable(this@WebSocketClient, 0x10, text).run()

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // A clean close and a failure end in the same listener call, so the listener
                // cannot tell them apart.
                disconnectedListener?.invoke()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Logger.e("[WebSocketClient] onFailure(${t.message})")
                disconnectedListener?.invoke()
            }
        })
    }

    @Synchronized
    fun disconnect() {
        webSocket?.close(1000, null)
        // Clearing the field makes a later connect or disconnect skip the socket that is already
        // closed.
        webSocket = null
    }
}
