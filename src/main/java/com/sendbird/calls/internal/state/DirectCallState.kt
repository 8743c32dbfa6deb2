/*
 * The base class of the direct call state machine. DirectCallStateManager calls onCreate on entry
 * and onDestroy on exit. It forwards user actions, server acks and pushes, timer expiries and peer
 * connection events to the current state. Each event default only writes a verbose log line tagged
 * with stateName, so a state ignores whatever it does not override. onEndReceived also stores the
 * remote end result and call log, and every shown override calls super first to keep that.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.util.Logger

/**
 * One step of a direct call's life. The manager hands each event to the current state; an event a
 * state does not handle is only logged, except a remote end, whose result the call always records.
 */
internal abstract class DirectCallState {
    abstract val stateName: String

    /**
     * The delay, in milliseconds, of the state timer this state starts.
     */
    var stateTimerDelay: Long = 0L

    /**
     * changeState calls this after the previous state's onDestroy and after this state becomes
     * current. A changeState made from here therefore replaces this state.
     */
    abstract fun onCreate(context: DirectCallStateManager)

    abstract fun onDestroy(context: DirectCallStateManager)

    open fun accept(context: DirectCallStateManager) {
        log("accept()")
    }

    open fun end(context: DirectCallStateManager) {
        log("end()")
    }

    open fun unknownEnd(context: DirectCallStateManager) {
        log("unknownEnd()")
    }

    open fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        log("onDialAckReceived(e: $e)")
    }

    open fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        log("onAcceptReceived()")
    }

    open fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?) {
        log("onAcceptAckReceived(e: $e)")
    }

    open fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        log("onOfferReceived()")
    }

    open fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        log("onEndReceived(endResult: ${command.endResult})")
        // Recorded in the base, so any override that calls super keeps the remote result and log.
        context.directCall.setEndedCall(command.endResult, command.callLog)
    }

    /**
     * Reaches whichever state is current when the state timer fires.
     */
    open fun onStateTimeout(context: DirectCallStateManager) {
        log("onStateTimeout()")
    }

    /**
     * Reaches whichever state is current when the connection timer fires.
     */
    open fun onConnectionTimeout(context: DirectCallStateManager) {
        log("onConnectionTimeout()")
    }

    open fun onPeerConnectionConnected(context: DirectCallStateManager) {
        log("onPeerConnectionConnected()")
    }

    open fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        log("onPeerConnectionReconnecting()")
    }

    open fun onPeerConnectionClosed(context: DirectCallStateManager) {
        log("onPeerConnectionClosed()")
    }

    private fun log(message: String) {
        Logger.v("[$stateName] $message")
    }
}
