/*
 * Serializes a direct call's state machine. Every public entry point and both timer tasks lock on
 * the manager, so state methods and transitions never run concurrently. changeState runs the old
 * state's onDestroy, swaps currentState and then runs the new state's onCreate, all under the
 * lock. Commands are routed by type to the current state, except answers and ICE candidates, which
 * go straight to the call. The state timer and the connection timer are daemon Timers, each
 * cancelled and replaced on every start.
 */
package com.sendbird.calls.internal.state

import androidx.datastore.preferences.protobuf.S_2
import app.tasks.TaskRunnable
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.CandidatePushCommand
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.util.Logger
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Runs a direct call's states: each event goes to the current state, one at a time. Two timers
 * serve the states: the state timer (ringing) and the connection timer.
 */
internal class DirectCallStateManager(val directCall: DirectCallImpl, initialState: DirectCallState) {
    /**
     * Only changeState reassigns it. The constructor does not run the initial state's entry;
     * onCreate does.
     */
    var currentState: DirectCallState = initialState
        private set

    /**
     * Each holds at most one pending task and is null when nothing is scheduled.
     */
    private var stateTimer: Timer? = null
    private var connectionTimer: Timer? = null

    @Synchronized
    fun onCreate() {
        currentState.onCreate(this)
    }

    @Synchronized
    fun changeState(nextState: DirectCallState) {
        Logger.d("[DirectCallStateManager] changeState() ${currentState.stateName} => ${nextState.stateName}")
        // The old state exits before the new one enters. If ringing's onDestroy ran after the new
        // state's onCreate, it could cancel a state timer the new state had just started. Java
        // monitors are reentrant, so a state may call this while already holding the lock.
        currentState.onDestroy(this)
        currentState = nextState
        // currentState is set before onCreate, so a changeState inside onCreate replaces this
        // state and is not overwritten.
        nextState.onCreate(this)
    }

    @Synchronized
    fun accept() = currentState.accept(this)

    @Synchronized
    fun end() = currentState.end(this)

    fun handleReceivedCommand(command: Command, e: SendBirdException? = null) = TaskRunnable(command, this, e, 7).run()

    /**
     * The answer and candidates of the other side go to the peer connection whatever the state; an
     * end response that finds the call still going (another device declined) ends it here.
     */
    @Synchronized
    private fun handle(command: Command, e: SendBirdException?) {
        // Only acks carry an error; pushes are forwarded without one.
        when (command) {
            is DialResponse -> currentState.onDialAckReceived(this, command, e)
            is AcceptResponse -> currentState.onAcceptAckReceived(this, command, e)
            is AcceptPushCommand -> currentState.onAcceptReceived(this, command)
            is OfferPushCommand -> currentState.onOfferReceived(this, command)
            is AnswerPushCommand -> directCall.setRemoteDescription(SessionDescription.Type.ANSWER, command.sdp, command.peerConnectionId)
            is CandidatePushCommand -> command.candidates.forEach {
                // Each candidate is rebuilt as a WebRTC IceCandidate from its sdpMid, line index
                // and sdp, then added under the push's peer connection id.
                directCall.addRemoteIceCandidate(IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp), command.peerConnectionId)
            }
            is RemoveCandidatesPushCommand -> directCall.removeRemoteIceCandidates(
                command.candidates.map { IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp) }.toTypedArray(),
                command.peerConnectionId
            )
            is BaseEndPushCommand -> currentState.onEndReceived(this, command)
            is BaseEndResponse -> {
                val callLog = command.callLog
                // When the call has not ended yet, it is ended with the log's result, or UNKNOWN
                // when no log came. For example, a null callLog gives UNKNOWN with a null log.
                if (!directCall.isEnded) {
                    directCall.setEndedCall(callLog?.endResult ?: DirectCallEndResult.UNKNOWN, callLog)
                    S_2.s(this)
                } else if (callLog != null) {
                    // When the call has already ended, the earlier end result is kept and only the
                    // log is attached. A null log changes nothing.
                    directCall.setEndedCall(directCall.endResult, callLog)
                }
            }
            else -> Logger.v("[DirectCallStateManager] ${command.javaClass.simpleName} is not handled.")
        }
    }

    @Synchronized
    fun onPeerConnectionConnected() = currentState.onPeerConnectionConnected(this)

    @Synchronized
    fun onPeerConnectionReconnecting() = currentState.onPeerConnectionReconnecting(this)

    @Synchronized
    fun onPeerConnectionClosed() = currentState.onPeerConnectionClosed(this)

    @Synchronized
    fun startStateTimer(delayMs: Long) {
        // Any earlier state timer is cancelled first, so at most one state timeout is pending.
        stopStateTimer()
        // Timer(true) runs its thread as a daemon, so the thread does not keep the JVM alive.
        stateTimer = Timer(true).apply {
            // The task takes the manager's lock and reads currentState only when it fires, so the
            // timeout goes to the state that is current at that moment.
            schedule(delayMs) { synchronized(this@DirectCallStateManager) { currentState.onStateTimeout(this@DirectCallStateManager) } }
        }
    }

    @Synchronized
    fun stopStateTimer() {
        // Timer.cancel drops the pending task and ends the timer thread. A task that is already
        // running is not interrupted.
        stateTimer?.cancel()
        stateTimer = null
    }

    @Synchronized
    fun startConnectionTimer(delayMs: Long) {
        // Cancelled first, like the state timer, so a new start always replaces the previous
        // connection window.
        stopConnectionTimer()
        connectionTimer = Timer(true).apply {
            // The task takes the manager's lock, just as the state timer task does, before calling
            // the current state.
            schedule(delayMs) { synchronized(this@DirectCallStateManager) { currentState.onConnectionTimeout(this@DirectCallStateManager) } }
        }
    }

    @Synchronized
    fun stopConnectionTimer() {
        // A null timer is skipped, so stopping twice does nothing.
        connectionTimer?.cancel()
        connectionTimer = null
    }

    companion object {
        /** The command (a response with its error, or a pushed one) goes to the call's state. */
        @JvmStatic
        fun handleCommand(command: Command, manager: DirectCallStateManager, e: SendBirdException?) = manager.handle(command, e)
    }
}
