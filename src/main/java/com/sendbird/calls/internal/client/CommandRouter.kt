/*
 * Routes commands both ways. send passes requests to the ApiClient and hands each answer on
 * through a TaskRunnable, while every command parsed from the WebSocket goes straight to the
 * EventReceiver. init must run first: until then send does nothing, the token reads as empty and
 * the socket cannot connect. Setting a non-empty sessionToken opens the WebSocket unless
 * apiOnlyMode is set, and destroy closes the socket.
 */
package com.sendbird.calls.internal.client

import app.dispatch.DispatchRunnable
import app.tasks.TaskRunnable
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.util.Logger

/**
 * Sends requests over HTTP through the ApiClient and receives events over the WebSocket, which is
 * opened once a session token is set (unless apiOnlyMode) and closed by destroy.
 */
internal class CommandRouter : CommandSender {
    private var apiClient: ApiClient? = null
    private var webSocketClient: WebSocketClient? = null
    private var eventReceiver: EventReceiver? = null

    /**
     * Checked only when sessionToken is set, so changing it later neither opens nor closes a
     * socket that already exists.
     */
    internal var apiOnlyMode = false

    fun init(apiClient: ApiClient, webSocketClient: WebSocketClient, eventReceiver: EventReceiver) {
        this.apiClient = apiClient
        this.webSocketClient = webSocketClient
        this.eventReceiver = eventReceiver
        // Each command parsed from the WebSocket goes to the EventReceiver, which dispatches it on
        // its own thread.
        webSocketClient.eventListener = { command -> eventReceiver.dispatch(command) }
    }

    override var sessionToken: String
        get() = apiClient?.sessionToken ?: ""
        set(value) {
            apiClient?.sessionToken = value
            // An empty token does not open the socket, and clearing the token does not close one;
            // only destroy or disconnectWebSocket closes it.
            if (value.isNotEmpty() && !apiOnlyMode) {
                connectWebSocket(null)
            }
        }

    override fun send(command: Command, handler: ((Command?, SendBirdException?) -> Unit)?) {
        val apiClient = apiClient ?: return
        // The handler and the error are each wrapped in an ObjectRef and given to a TaskRunnable
        // along with the response and the fixed value 5; deliverResponse unwraps holders of
        // exactly this shape.
        apiClient.send(command) { response, e -> TaskRunnable(box(handler), response, box(e), 5).run() }
    }

    /**
     * Builds a DispatchRunnable from this router, a fixed code and the command, and runs it at
     * once.
     */
    override fun onPushMessageReceived(command: PushCommand) = DispatchRunnable(this, 0x0E, command).run()

    override fun destroy() {
        Logger.v("[CommandRouter] destroy()")
        disconnectWebSocket()
        apiClient?.sessionToken = ""
    }

    fun connectWebSocket(disconnectedListener: (() -> Unit)?) {
        // Uses the current token, so the connection carries whatever token was set last; the
        // listener hears when that socket closes or fails.
        webSocketClient?.connect(sessionToken, disconnectedListener)
    }

    fun disconnectWebSocket() {
        webSocketClient?.disconnect()
    }

    companion object {
        /**
         * Wraps a value in a mutable Ref.ObjectRef holder.
         */
        private fun box(value: Any?) = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = value }

        /** A command the SDK made for itself goes to the event receiver as a pushed one does. */
        @JvmStatic
        fun dispatchInternalCommand(router: CommandRouter, command: InternalCommand) {
            // Before init the receiver is null, and the command is dropped.
            router.eventReceiver?.dispatch(command)
        }

        /** Hands a response and its error (each in its box) to the sender's handler in its box. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun deliverResponse(handler: kotlin.jvm.internal.Ref.ObjectRef<*>, response: Command?, error: kotlin.jvm.internal.Ref.ObjectRef<*>) {
            (handler.element as ((Command?, SendBirdException?) -> Unit)?)?.invoke(response, error.element as SendBirdException?)
        }

        /** A pushed command goes to the event receiver. */
        @JvmStatic
        fun dispatchPushCommand(router: CommandRouter, command: PushCommand) {
            router.eventReceiver?.dispatch(command)
        }
    }
}
