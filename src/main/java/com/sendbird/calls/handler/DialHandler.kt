/*
 * A fun interface, so a lambda works; the call and the error both arrive as nullable values.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdException

/**
 * Receives the dialed call once the server has taken it, or the error.
 */
fun interface DialHandler {
    fun onResult(call: DirectCall?, e: SendBirdException?)
}
