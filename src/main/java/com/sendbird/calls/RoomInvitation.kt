/*
 * Represents an invitation to a room between an inviter and an invitee, and lets the app accept,
 * decline or cancel it by sending a room command through the command sender. Accept and decline
 * put the inviter's userId in the request, while cancel uses the invitee's. Each reply is checked
 * for its matching response type. A match passes the sender's error, which may be null, to the
 * handler, and any other reply reports malformed data. Handlers are always invoked inside
 * SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationRequest
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationResponse
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationResponse
import com.sendbird.calls.internal.util.Logger

class RoomInvitation(
    val roomInvitationId: String,
    val inviter: User,
    val invitee: User,
    val room: Room,
    private val commandSender: CommandSender
) {

    /**
     * Prefix for log lines, combining the class name with this instance's toString.
     */
    private fun tag() = "${RoomInvitation::class.simpleName}, $this"

    fun accept(handler: CompletionHandler?) {
        Logger.i("${tag()}accept(inviter: $inviter, handler: $handler)")

        val command = RoomAcceptedInvitationRequest(room.roomId, inviter.userId)
        commandSender.send(command) { response, e ->
            if (response is RoomAcceptedInvitationResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
                }
            }
        }
    }

    fun cancel(handler: CompletionHandler?) {
        Logger.i("${tag()}cancel(invitee: $invitee, handler: $handler)")

        val command = RoomCanceledInvitationRequest(room.roomId, invitee.userId)
        commandSender.send(command) { response, e ->
            if (response is RoomCanceledInvitationResponse) {
                SendBirdCall.runOnThreadOption {
                    // Same result mapping as accept: the matching type forwards e, and a null
                    // handler receives nothing.
                    handler?.onResult(e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
                }
            }
        }
    }

    fun decline(handler: CompletionHandler?) {
        Logger.i("${tag()}decline(inviter: $inviter, handler: $handler)")

        // Built with the inviter's userId, like accept.
        val command = RoomDeclinedInvitationRequest(room.roomId, inviter.userId)
        commandSender.send(command) { response, e ->
            if (response is RoomDeclinedInvitationResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
                }
            }
        }
    }

}
