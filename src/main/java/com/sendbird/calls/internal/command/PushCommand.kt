package com.sendbird.calls.internal.command

/**
 * An event that the server sends over the WebSocket or in a push payload, named by its "cmd".
 */
abstract class PushCommand : Command()
