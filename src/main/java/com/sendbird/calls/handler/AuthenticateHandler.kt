/*
 * Both arguments are nullable, so the receiver must check which one it got.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User

/**
 * Receives the authenticated user, or the error.
 */
fun interface AuthenticateHandler {
    fun onResult(user: User?, e: SendBirdException?)
}
