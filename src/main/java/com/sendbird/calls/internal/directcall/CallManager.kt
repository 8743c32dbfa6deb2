/*
 * Keeps every direct call of this client in one list and routes work through it. Outgoing calls
 * come from dial. Incoming ones come from server events through eventListener, or from
 * retrieveCommands, which feeds missed commands back into the command sender. createCall wires
 * each call to the shared internalListener, so calls report ringing, recordings and activation
 * back here, and these are passed on to the registered listeners on the SDK's thread option.
 * Listener maps are keyed by caller-chosen strings, so reusing a key replaces the earlier
 * listener.
 */
package com.sendbird.calls.internal.directcall

import android.content.Context
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventDispatcher
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DirectCallPushCommand
import com.sendbird.calls.internal.command.directcall.RetrieveCommandsRequest
import com.sendbird.calls.internal.command.directcall.RetrieveCommandsResponse
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the direct calls of this client: it makes the calls that are dialed or that ring here,
 * hands each server event to its call, and tells the app's listeners.
 */
internal class CallManager(
    private val context: Context,
    private val commandSender: CommandSender
) : WebSocketClient.AliveDelegate {
    /**
     * One sound manager is shared by every call this manager creates.
     */
    val soundManager = SoundManager(context)

    /**
     * Seconds between stats samples, as the server gave it at authenticate.
     */
    var statsInterval = 5

    /**
     * Every call made here, in the order made; a dialed call gets its id only after the dial ack.
     */
    private val calls = CopyOnWriteArrayList<DirectCallImpl>()

    /**
     * Concurrent maps let listeners be added or removed while events are being delivered on
     * another thread.
     */
    val sendBirdCallListeners = ConcurrentHashMap<String, SendBirdCallListener>()
    private val recordingListeners = ConcurrentHashMap<String, RecordingListener>()

    /**
     * Handed to the event dispatcher; every dispatched command goes to onEvent.
     */
    val eventListener = EventDispatcher.EventListener { command -> onEvent(command) }

    /**
     * Shared by every call: it either tells the app's listeners or acts on the other calls in the
     * list.
     */
    private val internalListener = object : DirectCallInternalListener {
        override fun onCallRinging(call: DirectCall) {
            SendBirdCall.runOnThreadOption {
                sendBirdCallListeners.values.forEach { it.onRinging(call) }
            }
        }

        // Audio device changes are only logged here; no app listener is told.
        override fun onCallAudioDeviceChanged(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
            Logger.v("[CallManager] onCallAudioDeviceChanged(${call.callId}, $currentAudioDevice)")
        }

        override fun onCallRecorded(call: DirectCall, recordingId: String, recordingOptions: RecordingOptions, recordingPath: String?, e: SendBirdException?) {
            SendBirdCall.runOnThreadOption {
                recordingListeners.values.forEach {
                    // A recording counts as succeeded only with no error and a path. No error with
                    // a null path is reported as a failure with
                    // ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL.
                    if (e == null && recordingPath != null) {
                        it.onRecordingSucceeded(call, recordingId, recordingOptions, recordingPath)
                    } else {
                        it.onRecordingFailed(call, recordingId, e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL))
                    }
                }
            }
        }

        override fun onCallActivated(call: DirectCall, holdActiveCall: Boolean) {
            if (holdActiveCall) {
                // Holds every other call that is ongoing and not yet held, matching the activating
                // call by identity. With A active, B held and C activating, only A is held.
                calls.filter { it !== call && it.isOngoing && !it.isOnHold }.forEach { it.hold(null) }
            }
        }
    }

    /**
     * Includes incoming calls already accepted, as long as they are still ongoing.
     */
    val incomingCalls: List<DirectCall>
        get() = calls.filter { it.amICallee && it.isOngoing }

    val ongoingCalls: List<DirectCall>
        get() = calls.filter { it.isOngoing }

    val ongoingCallCount: Int
        get() = ongoingCalls.size

    fun addSendBirdCallListener(key: String, listener: SendBirdCallListener) {
        sendBirdCallListeners[key] = listener
    }

    fun removeSendBirdCallListener(key: String): SendBirdCallListener? = sendBirdCallListeners.remove(key)

    fun removeAllSendBirdCallListeners() {
        sendBirdCallListeners.clear()
    }

    fun addRecordingListener(key: String, listener: RecordingListener) {
        recordingListeners[key] = listener
    }

    fun removeRecordingListener(key: String): RecordingListener? = recordingListeners.remove(key)

    fun removeAllRecordingListeners() {
        recordingListeners.clear()
    }

    fun getCall(callId: String?): DirectCall? {
        // A null id finds nothing, and a dialed call whose id is not yet known is never matched.
        callId ?: return null
        return calls.find { it.callId == callId }
    }

    fun dial(currentUser: User, params: DialParams, handler: DialHandler?): DirectCall {
        // The call is listed before it dials, so it sits in the list without an id while the dial
        // is in flight.
        val call = createCall(null)
        call.dial(currentUser, params, handler)
        return call
    }

    /**
     * Asks the server for the events of calls that rang while this client was unreachable; they
     * are handled as if they had come over the WebSocket.
     */
    fun retrieveCommands(handler: CompletionHandler?) {
        // Raw commands that fail to parse are dropped. The rest enter the normal push path and
        // reach onEvent as WebSocket events would. The handler gets the error or null whether or
        // not any commands came back.
        commandSender.send(RetrieveCommandsRequest()) { response, e ->
            if (response is RetrieveCommandsResponse) {
                response.commands.mapNotNull { CommandFactory.parsePushCommand(it) }
                    .forEach { commandSender.onPushMessageReceived(it) }
            }
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    override fun onAlive() {
        // When the WebSocket is alive again, this catches up on events missed while it was down.
        retrieveCommands(null)
    }

    fun endAllCalls() {
        // Only ongoing calls are ended; ended calls stay in the list until clearAllCalls.
        ongoingCalls.forEach { it.end() }
    }

    fun clearAllCalls() {
        // Drops calls without ending them; a call still ongoing is then out of reach of getCall
        // and onEvent.
        calls.clear()
    }

    private fun createCall(callId: String?): DirectCallImpl {
        // Both intervals take statsInterval as it is now; a later change does not reach calls
        // already made.
        val call = DirectCallImpl.createDirectCall(context, commandSender, soundManager, callId, statsInterval, statsInterval)
        call.internalListener = internalListener
        // A lambda, so each call counts the other active calls at the moment it asks.
        call.activeCallCount = { calls.count { it !== call && it.isOngoing && !it.isOnHold } }
        // Added only after wiring, so any call found in the list already has its listener.
        calls.add(call)
        return call
    }

    /**
     * An event for a known call goes to that call. A dial for an unknown call makes a ringing
     * call; a cancel for one makes a call that is already over. A repeated dial (the same call
     * over the WebSocket and in a push) is dropped.
     */
    private fun onEvent(command: Command) {
        // Room commands and other non-direct-call commands are ignored here.
        if (command !is DirectCallPushCommand) return
        val call = calls.find { it.callId == command.callId }
        Logger.v("[CallManager] onEvent(${command.javaClass.simpleName}, callId: ${command.callId}) known: ${call != null}")
        // A command that matches no case, such as any other event for an unknown call, is dropped.
        when {
            // A dial for a known call is a repeat and is dropped; any other event goes to that
            // call.
            call != null -> if (command !is DialPushCommand) call.onEvent(command)
            // deliveryInfo is set before onDialReceived, so the call knows how the dial arrived
            // while it handles it.
            command is DialPushCommand -> createCall(command.callId).apply { deliveryInfo = command.deliveryInfo }.onDialReceived(command)
            command is CancelPushCommand -> createCall(command.callId).onCancelReceivedWithoutCall(command)
        }
    }
}
