/*
 * onRinging is abstract and must be overridden, while onInvitationReceived has an empty default,
 * so ignoring room invitations needs no code.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation

/**
 * Receives the calls and room invitations that reach the authenticated user.
 */
abstract class SendBirdCallListener {
    abstract fun onRinging(call: DirectCall)

    open fun onInvitationReceived(invitation: RoomInvitation) {}
}
