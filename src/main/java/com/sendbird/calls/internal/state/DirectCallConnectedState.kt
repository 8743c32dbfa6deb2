/*
 * Marks a live call, either its first connection or a recovery. Entering it stops the connection
 * timer, dispatches CONNECTED or RECONNECTED with the matching stats bookkeeping and starts the
 * stats timer; leaving it stops the reconnected sound. A reconnecting peer connection or a new
 * offer moves it to the reconnecting state, and local, remote and unknown ends send a request when
 * a call id is known before calling S_2.s.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallConnectedState(private val isReconnected: Boolean) : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallConnectedState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        context.stopConnectionTimer()

        // Only a first connection stamps the setup finished time; a reconnect instead counts
        // itself and clears connectionSent.
        if (isReconnected) {
            context.directCall.run {
                playSound(SendBirdCall.SoundType.RECONNECTED)
                statsManager.increaseReconnectionCount()
                statsManager.connectionSent = false
                dispatchEvent(DirectCallImpl.DirectCallEventType.RECONNECTED)
            }
        } else {
            context.directCall.run {
                statsManager.setCallSetupFinishedTime()
                dispatchEvent(DirectCallImpl.DirectCallEventType.CONNECTED)
            }
        }
        context.directCall.startStatsTimer()
        context.directCall.isReconnected = isReconnected
    }

    override fun onDestroy(context: DirectCallStateManager) {
        // The reconnected sound is only started when isReconnected is true, so only that case has
        // a sound to stop.
        if (isReconnected) {
            context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTED)
        }
    }

    /**
     * Ending an established call sends EndRequest, whereas ending while dialing sends
     * CancelRequest.
     */
    override fun end(context: DirectCallStateManager) {
        super.end(context)

        context.directCall.run {
            val callId = context.directCall.callId
            if (callId != null) {
                val request = EndRequest(callId)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)

        S_2.s(context)
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        context.directCall.run {
            val callId = context.directCall.callId
            if (callId != null) {
                val request = UnknownEndRequest(callId)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }

    override fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        super.onPeerConnectionReconnecting(context)
        // No offer is passed here; when a remote offer triggers the reconnect, onOfferReceived
        // passes it on instead.
        context.changeState(DirectCallReconnectingState(null))
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        context.changeState(DirectCallReconnectingState(command))
    }
}
