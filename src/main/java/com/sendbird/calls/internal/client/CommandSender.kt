/*
 * CommandRouter implements this: it keeps sessionToken in its ApiClient and opens the WebSocket
 * when a non-empty token is set, and the handler passed to send may be null.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.PushCommand

/**
 * Sends the SDK's requests to the calls server and hands the server's answer, or the error, to the
 * handler; pushed events come in through onPushMessageReceived.
 */
interface CommandSender {
    var sessionToken: String

    fun send(command: Command, handler: ((Command?, SendBirdException?) -> Unit)?)

    fun onPushMessageReceived(command: PushCommand)

    /**
     * Forgets the session and stops receiving events.
     */
    fun destroy()
}
