/*
 * The callee-side ringing state. The ringing timeout becomes the state timer delay at
 * construction, and the timer starts on entry along with the alive timer, the ringing sound and
 * the ringing event. Accepting creates the peer connection client, sends the accept and moves to
 * DirectCallAcceptingState with the TURN credential kept from construction. Ending declines, the
 * timeout reports no answer, and a remote end records its result. The state timer and the sound
 * stop on exit.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.model.TurnCredential

/**
 * Callee side while the call rings here; left on accept, decline, the caller's end or the ringing
 * timeout.
 */
internal class DirectCallRingingState(private val turnCredential: TurnCredential?) : DirectCallState() {
    override val stateName: String
        get() = "DirectCallRingingState"

    init {
        // Set in init, so the delay is known before entry. A 30-second option gives 30000 ms.
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        // startStateTimer cancels any earlier state timer, so only this ringing timeout is
        // pending.
        context.startStateTimer(stateTimerDelay)
        context.directCall.run {
            startAliveTimer()
            playSound(SendBirdCall.SoundType.RINGING)
            dispatchEvent(DirectCallImpl.DirectCallEventType.RINGING)
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        // Stopping here keeps a ringing timeout from reaching the next state. A timer task calls
        // onStateTimeout on whatever state is current when it fires.
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.RINGING)
    }

    override fun accept(context: DirectCallStateManager) {
        super.accept(context)
        context.directCall.run {
            // The client is created before the accept request goes out.
            createOrGetPeerConnectionClient(null)
            sendAcceptRequest()
        }
        // The credential is only handed on; this state never reads it.
        context.changeState(DirectCallAcceptingState(turnCredential))
    }

    /**
     * Ending a call that rings here declines it.
     */
    override fun end(context: DirectCallStateManager) {
        super.end(context)
        // Without a call id no decline is sent, but the call still ends.
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(DeclineRequest(it)) }
        S_2.s(context)
    }

    /**
     * Nobody answered in time: the call ends for both sides as not answered.
     */
    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)
        // Reached only through the state timer started on entry.
        context.directCall.callId?.let { context.directCall.sendBaseEndRequest(NoAnswerRequest(it)) }
        S_2.s(context)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        S_2.s(context)
    }
}
