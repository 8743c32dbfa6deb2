/*
 * Handles a dial that is aborted while its ack is still outstanding: entering it reports
 * DIAL_CANCELED to the dial handler, if there is one, and the later dial ack is used only to send
 * a CancelRequest before the call moves to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.DialResponse

internal class DirectCallAbortedState(private val dialHandler: DialHandler?) : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallAbortedState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        val dialHandler = dialHandler
        if (dialHandler != null) {
            val e = SendBirdException.getSendBirdException(SendBirdError.DIAL_CANCELED)
            dialHandler.onResult(null, e)
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    /**
     * On a successful ack the call takes its id and users from the response so the CancelRequest
     * can name it; on a failed ack nothing is sent, and either way the call ends.
     */
    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)

        if (e == null) {
            context.directCall.run {
                isVideoCall = response.isVideoCall
                setCallUser(
                    response.caller,
                    response.callee
                )
                callId = response.callId
                sendBaseEndRequest(CancelRequest(response.callId))
            }
        }

        context.changeState(DirectCallEndedState())
    }
}
