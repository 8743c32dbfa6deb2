package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

/**
 * Covers the caller waiting for an answer. Entering it starts a state timer of ringingTimeoutSec
 * seconds, the alive timer and audio, and sends the changed status; leaving it stops that timer
 * and the dialing sound. An accept applies the callee's constraints, TURN credential and
 * capabilities and moves to the established state. A timeout sends NoAnswerRequest, a local end
 * CancelRequest and an unknown end UnknownEndRequest, each only when a call id exists, before
 * S_2.s.
 */
internal class DirectCallDialingState() : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallDialingState"
        }

    init {
        // Seconds become milliseconds, so a 60 second ringing timeout gives a 60000 ms timer; it
        // is set in init so onCreate can read it.
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)
        context.directCall.run {
            startAliveTimer()
            startAudioManager()
            sendChangedStatus()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        // Stopping the timer on exit keeps a ringing timeout from reaching this state after an
        // accept or end has already left it.
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.DIALING)
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)

        context.directCall.run {
            val callId = context.directCall.callId
            if (callId != null) {
                val request = NoAnswerRequest(callId)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)

        S_2.s(context)
    }

    override fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        super.onAcceptReceived(context, command)

        // Setup time starts at the accept; the connected state stamps the finish when the first
        // connection is made.
        context.directCall.statsManager.setCallSetupStartedTime()
        context.directCall.run {
            setRemoteConstraints(command.constraints)
            setPeerConnectionClientConfiguration(command.turnCredential)
            remoteCapabilities = command.capabilities
        }
        context.changeState(
            DirectCallEstablishedState(true, null)
        )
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

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        context.directCall.run {
            val callId = context.directCall.callId
            if (callId != null) {
                val request = CancelRequest(callId)
                sendBaseEndRequest(request)
            }
        }
        S_2.s(context)
    }
}
