/*
 * Turns one WebSocket text frame into a push command and gives it to the client's eventListener. A
 * frame that fails to parse is logged and dropped, and a frame with an unknown cmd comes back null
 * and is dropped without a log.
 */
package com.sendbird.calls.internal.client

import com.google.gson.JsonParser
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.util.Logger

/** The WebSocket's messages: a text is parsed into a push command for the client's event listener. */
internal object WebSocketMessages {
    @JvmStatic
    fun onMessage(client: WebSocketClient, text: String) {
        Logger.v("[WebSocketClient] onMessage($text)")
        val command = try {
            CommandFactory.parsePushCommand(JsonParser.parseString(text).asJsonObject)
        } catch (e: Exception) {
            Logger.e("[WebSocketClient] failed to parse a message. ${e.message}")
            null
        }
        command?.let { client.eventListener?.invoke(it) }
    }
}
