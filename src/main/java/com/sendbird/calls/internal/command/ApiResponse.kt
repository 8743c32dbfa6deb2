package com.sendbird.calls.internal.command

/**
 * The server's answer to an ApiRequest; a plain ApiResponse only says that the request succeeded.
 */
open class ApiResponse : Command()
