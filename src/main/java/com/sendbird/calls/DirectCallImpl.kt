/*
 * Runs one direct call on the client side: it keeps the call's users, media flags, custom items,
 * hold set and recordings, and turns changes to them into listener callbacks. Outgoing requests go
 * through commandSender, and incoming pushes arrive through onEvent, onDialReceived,
 * onCancelReceivedWithoutCall and onSnapshotReceived. These either update fields directly or hand
 * the command to the DirectCallStateManager, which moves the call through its states. Media work
 * is delegated to PeerConnectionClient objects, and a new client becomes ACTIVE only when none is.
 * dial, onDialReceived and onCancelReceivedWithoutCall each replace the state manager built in
 * init and call its onCreate. Two timers (alive and stats) and a lazy single-thread executor run
 * alongside, and the executor is shut down when ENDED is dispatched.
 */
package com.sendbird.calls

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.DirectCallInternal
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptRequest
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AliveRequest
import com.sendbird.calls.internal.command.directcall.AnswerRequest
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusRequest
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CandidateRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedRequest
import com.sendbird.calls.internal.command.directcall.DialRequest
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldRequest
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.command.directcall.OfferRequest
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusRequest
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesRequest
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusRequest
import com.sendbird.calls.internal.directcall.DirectCallInternalListener
import com.sendbird.calls.internal.directcall.StatsManager
import com.sendbird.calls.internal.directcall.getActivePeerConnectionClientEvent
import com.sendbird.calls.internal.directcall.getPreparingPeerConnectionClientEvent
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.CustomItemSnapshot
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.DirectCallSnapshot
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.pc.Recorder
import com.sendbird.calls.internal.state.DirectCallCanceledState
import com.sendbird.calls.internal.state.DirectCallDialingState
import com.sendbird.calls.internal.state.DirectCallIdleState
import com.sendbird.calls.internal.state.DirectCallNoneState
import com.sendbird.calls.internal.state.DirectCallRingingState
import com.sendbird.calls.internal.state.DirectCallStateManager
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.isVideoCallRequired
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.max
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * Instances come only from createDirectCall. statsMeasureInterval is used as seconds:
 * startStatsTimer multiplies it by 1000, so a value of 3 polls stats every 3000 ms.
 * statsSendingInterval is only passed on to the StatsManager.
 */
internal class DirectCallImpl private constructor(
    private val context: Context,
    private var commandSender: CommandSender,
    private val soundManager: SoundManager,
    callId: String?,
    val statsMeasureInterval: Int,
    statsSendingInterval: Int
) : DirectCallInternal {

    /**
     * Kinds of event that dispatchEvent routes. RINGING goes only to the internal listener, and
     * every other kind goes to the public listener. ENDED also fires endListener.
     */
    internal enum class DirectCallEventType {
        ESTABLISHED, CONNECTED, RECONNECTING, RECONNECTED, ENDED, RINGING, UPDATE_CUSTOM_ITEMS, DELETE_CUSTOM_ITEMS,
        REMOTE_VIDEO_SETTINGS_CHANGED, LOCAL_VIDEO_SETTINGS_CHANGED, REMOTE_AUDIO_SETTINGS_CHANGED,
        REMOTE_RECORDING_STATUS_CHANGED, CALLEE_DIAL_RECEIVED
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every call in the process. While it is
         * true, setPeerConnectionClientConfiguration forces the RELAY transport policy.
         */
        private var TURN_ONLY_MODE_FOR_TEST = false

        /**
         * The only way to build a call, because the constructor is private.
         */
        internal fun createDirectCall(context: Context, commandSender: CommandSender, soundManager: SoundManager, callId: String?, statsMeasureInterval: Int, statsSendingInterval: Int): DirectCallImpl {
            return DirectCallImpl(context, commandSender, soundManager, callId, statsMeasureInterval, statsSendingInterval)
        }

        /**
         * Period in milliseconds between AliveRequests, so one is sent every 10 seconds. The first
         * one goes out at once, because startAliveTimer schedules with a delay of 0.
         */
        private const val ALIVE_INTERVAL = 10000L

        /**
         * Read by setPeerConnectionClientConfiguration when it picks the transport policy.
         */
        internal fun getTURN_ONLY_MODE_FOR_TEST() = TURN_ONLY_MODE_FOR_TEST

        /**
         * Changes the flag for every call built after this point, and for any call that configures
         * its client again.
         */
        internal fun setTURN_ONLY_MODE_FOR_TEST(value: Boolean) {
            TURN_ONLY_MODE_FOR_TEST = value
        }

        /**
         * The screen share's result: sharing is on after a success, and the handler hears the
         * result on the thread option.
         */
        @JvmStatic
        internal fun onScreenShareStarted(call: DirectCallImpl, handler: CompletionHandler?, e: SendBirdException?) {
            // The flag is set before the handler is queued, so a handler that reads
            // isLocalScreenShareEnabled after success already sees true.
            if (e == null) {
                call.isLocalScreenShareEnabled = true
            }
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    /**
     * Sent in dial and accept requests. TURN-change handling in onTurnChangedReceived and
     * createIceServers needs this list and remoteCapabilities to both contain TURN_CHANGED.
     */
    private val localCapabilities: List<Capability> = listOf(Capability.TURN_CHANGED)

    /**
     * onDialReceived fills this from the push. While it stays empty, TURN change counts as
     * unsupported, so ICE servers are built from every TURN url.
     */
    internal var remoteCapabilities: List<Capability> = emptyList()

    /**
     * Holds ACTIVE, PREPARING and INACTIVE clients together. This class never removes entries:
     * closed clients are only marked INACTIVE, and lookups take the first match in list order.
     */
    internal val peerConnectionClients: MutableList<PeerConnectionClient> = ArrayList()

    /**
     * Replaced by every startAliveTimer call. stopAliveTimer cancels whichever Timer is stored at
     * that moment.
     */
    private var aliveTimer: Timer = Timer()

    /**
     * Every recorder started during the call, kept after it stops. The active one is found by its
     * RECORDING state.
     */
    private val recorders: MutableList<Recorder> = ArrayList()

    /**
     * The relay flag from the last hold response or push. hold and unhold echo it back in their
     * HoldRequest.
     */
    internal var wasHoldCommandRelayed = false
    /**
     * User ids currently holding the call. A non-empty set means isOnHold, and onHoldEvent is the
     * only place that replaces its contents.
     */
    internal val holdedBy: MutableSet<String> = mutableSetOf()

    /**
     * Created on first use. The ENDED dispatch calls shutdownNow on it, so if ENDED is the first
     * thing to touch it, it is created only to be shut down.
     */
    internal val scheduledExecutorService: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Tells unhold how many other calls are active. It returns 0 until the owner replaces the
     * lambda, and at 0 an unhold is never blocked.
     */
    internal var activeCallCount: () -> Int = {
        0
    }

    /**
     * Lazy, but init touches it straight away through createNewSummary. The setters for callId,
     * users, role and the video flag all forward their values to it.
     */
    internal val statsManager: StatsManager by lazy {
        StatsManager(context, commandSender, statsMeasureInterval, statsSendingInterval)
    }

    /**
     * Any assignment first resets remoteRecordingStatus to NONE, which can dispatch
     * REMOTE_RECORDING_STATUS_CHANGED while the call still counts as ongoing. NONE means ongoing,
     * and isEnded derives from this field.
     */
    override var endResult: DirectCallEndResult = DirectCallEndResult.NONE
        private set(value) {
            remoteRecordingStatus = RecordingStatus.NONE
            field = value
        }

    /**
     * An audio call always stores false. For example, accepting an audio call with videoEnabled
     * true leaves this false. For that reason dial sets isVideoCall before this flag.
     */
    override var isLocalVideoEnabled = true
        private set(value) {
            Logger.v(tag() + "setLocalVideoEnabled(isEnabled: $value)")
            field = when {
                !isVideoCall -> false
                else -> value
            }
        }

    /**
     * The event is dispatched only when the value really changes. Once the call has ended,
     * dispatchEvent drops it.
     */
    override var isRemoteVideoEnabled = true
        private set(value) {
            Logger.v(tag() + "setRemoteVideoEnabled(isEnabled: $value)")
            val change = field != value
            field = value
            if (change) {
                dispatchEvent(DirectCallEventType.REMOTE_VIDEO_SETTINGS_CHANGED)
            }
        }

    /**
     * Holds the user's chosen mic state even while the call is on hold. When the call is unheld,
     * onHoldEvent passes this flag to the client.
     */
    override var isLocalAudioEnabled = true
        private set(value) {
            Logger.v(tag() + "setLocalAudioEnabled(isEnabled: $value)")
            field = value
        }

    /**
     * Same rule as the remote video flag: the event fires only when the value changes, and only
     * while the call is ongoing.
     */
    override var isRemoteAudioEnabled = true
        private set(value) {
            Logger.v(tag() + "setRemoteAudioEnabled(isEnabled: $value)")
            val change = field != value
            field = value
            if (change) {
                dispatchEvent(DirectCallEventType.REMOTE_AUDIO_SETTINGS_CHANGED)
            }
        }

    /**
     * Each read works the value out again from recorders and overwrites the backing field. It is
     * RECORDING exactly when some recorder is in the RECORDING state.
     */
    override var localRecordingStatus: RecordingStatus = RecordingStatus.NONE
        get() {
            field = when (getActiveRecorder()) {
                null -> RecordingStatus.NONE
                else -> RecordingStatus.RECORDING
            }
            Logger.v(tag() + "getLocalRecordingStatus() => $field")
            return field
        }

    /**
     * Setting the same value only logs. A real change also dispatches
     * REMOTE_RECORDING_STATUS_CHANGED, which is not held back after the call ends.
     */
    override var remoteRecordingStatus: RecordingStatus = RecordingStatus.NONE
        get() {
            Logger.v(tag() + "getRemoteRecordingStatus() => $field")
            return field
        }
        internal set(value) {
            if (field != value) {
                field = value
                Logger.v(tag() + "setRemoteRecordingStatus(remoteRecordingStatus: $value) => REMOTE_RECORDING_STATUS_CHANGED")
                dispatchEvent(DirectCallEventType.REMOTE_RECORDING_STATUS_CHANGED)
            } else {
                Logger.v(tag() + "setRemoteRecordingStatus(remoteRecordingStatus: $value)")
            }
        }

    /**
     * 0 means the call has not started. updateStartedAt sets it to the wall clock, and
     * setLocalEndedCall sets it for calls that never started.
     */
    override var startedAt = 0L
        private set
    /**
     * Set by updateEndedAt. setLocalEndedCall sets it equal to startedAt for calls that never
     * started.
     */
    private var endedAt = 0L

    /**
     * While the stored duration is 0 and the call has started, the getter reports elapsed time.
     * For example, startedAt 1000 and now 4500 gives 3500. A non-zero stored value is returned as
     * it is.
     */
    override var duration = 0L
        get() = if (field == 0L && startedAt > 0L) {
            max(System.currentTimeMillis() - startedAt, 0L)
        } else {
            field
        }
        private set

    /**
     * Passes the value to the stats manager before storing it. startRecording, screen share and
     * capture all check this flag, as do startVideo and stopVideo.
     */
    override var isVideoCall = false
        internal set(value) {
            statsManager.setVideoCall(value)
            field = value
        }

    /**
     * Stored locally and also reported to the stats manager.
     */
    internal var isReconnected = false
        set(value) {
            statsManager.setReconnected(value)
            field = value
        }

    /**
     * A non-null user has its id reported to stats. Assigning null, as setEndedCall does with a
     * null log, clears the field and leaves stats alone.
     */
    override var callee: DirectCallUser? = null
        private set(value) {
            value?.let {
                statsManager.setCalleeId(it.userId)
            }
            field = value
        }

    /**
     * Same forwarding rule as callee: only non-null users reach the stats manager.
     */
    override var caller: DirectCallUser? = null
        private set(value) {
            value?.let {
                statsManager.setCallerId(it.userId)
            }
            field = value
        }

    /**
     * Filled from the call log in setEndedCall, or with localUser in setLocalEndedCall.
     */
    override var endedBy: DirectCallUser? = null
        private set

    /**
     * Starts as the constructor's id and may be null. Every request that needs it returns early
     * while it is null, and a hold is parked until it is known.
     */
    override var callId: String? = null
        internal set(value) {
            value?.let {
                statsManager.setCallId(it)
            }
            field = value
        }

    /**
     * Reads return null until endResult leaves NONE, even if a log has already been stored.
     */
    override var callLog: DirectCallLog? = null
        get() = if (isEnded) field else null
        private set

    /**
     * Decides which user is local and which is remote, the log tag, and whether this side creates
     * offers. The caller creates offers and the callee does not.
     */
    internal var amICallee = false

    /**
     * Also reported to the stats manager when it is set to a non-null value.
     */
    override var myRole: DirectCallUserRole? = null
        private set(value) {
            value?.let {
                statsManager.setUserRole(it)
            }
            field = value
        }

    /**
     * Read only through ringingSource. onDialReceived uses the push's own deliveryInfo for the
     * ringing ack.
     */
    internal var deliveryInfo: DeliveryInfo? = null

    /**
     * Set in dial and passed along in the DialRequest.
     */
    private var sendBirdChatOptions: SendBirdChatOptions? = null

    /**
     * Gates remote video capture, screen share start and stop, and recording. Each of these
     * answers with a not-connected error while it is false.
     */
    internal var isIceConnectedOnce: Boolean = false

    private var turnCredential: TurnCredential? = null

    /**
     * While true, offers and answers with no peerConnectionId are dropped. Those tagged with an
     * id, such as the ones from TURN-change clients, are still sent.
     */
    internal var ignoreInitialSdp = false

    internal var internalListener: DirectCallInternalListener? = null

    private var listener: DirectCallListener? = null

    /**
     * Invoked directly inside dispatchEvent for ENDED, on whatever thread dispatches. It runs
     * before the public onEnded is queued.
     */
    override var endListener: ((DirectCall) -> Unit)? = null

    /**
     * Only one stats timer exists at a time, because startStatsTimer cancels the previous one
     * first.
     */
    private var statsTimer: Timer? = null

    internal var turnChangeCompletedListener: ((String) -> Unit)? = null

    /**
     * A hold that was requested before callId was known. The first argument true means cancel it,
     * and false means send it with the given id.
     */
    private var lazyHoldRequest: ((Boolean, String) -> Unit)? = null

    /**
     * affectedAt of the last stored custom items. setCustomItems drops anything strictly older.
     */
    private var customItemsLastAffectedAt: Long = 0L

    /**
     * Private mutable copy of the items. The public customItems returns an immutable copy, and an
     * empty map when this is null.
     */
    private var _customItems: MutableMap<String, String>? = null

    /**
     * Set by dial or accept. sendDialRequest, sendAcceptRequest and sendChangedStatus each return
     * early while it is null.
     */
    internal var callOptions: CallOptions? = null

    override var isLocalScreenShareEnabled = false
        private set(value) {
            Logger.v(tag() + "setIsLocalScreenShareEnabled($value)")
            field = value
        }

    /**
     * Makes sure onCalleeDialReceived reaches the listener at most once for this call object.
     */
    private var isDialReceiveEventCommandProcessed = false

    /**
     * Reassigned by dial, onDialReceived and onCancelReceivedWithoutCall, so state-driven calls
     * such as end or accept act on whichever manager is current.
     */
    internal var stateManager: DirectCallStateManager

    /**
     * The state manager has to be built here, because the property has no initial value. It starts
     * in the None state, and onCreate lets that state begin.
     */
    init {
        Logger.v("[DirectCall] DirectCall(callId: $callId)")
        initSoundManager()
        statsManager.createNewSummary()
        this.callId = callId
        stateManager = DirectCallStateManager(this, DirectCallNoneState())
        stateManager.onCreate()
    }

    /**
     * Both values go through their setters, so non-null users are also reported to stats.
     */
    internal fun setCallUser(caller: DirectCallUser?, callee: DirectCallUser?) {
        this.caller = caller
        this.callee = callee
    }

    /**
     * The stale check is strict, so an update with the same timestamp still overwrites. With a
     * last value of 200, an update at 150 is dropped and one at 200 is applied. A null map clears
     * the items.
     */
    private fun setCustomItems(customItems: Map<String, String>?, affectedAt: Long) {
        if (customItemsLastAffectedAt > affectedAt) {
            return
        }
        _customItems = customItems?.toMutableMap()
        customItemsLastAffectedAt = affectedAt
    }

    /**
     * Unlike setCustomItems, a snapshot with the same affectedAt is skipped, because the check
     * here is >=. Only newer snapshots are compared and applied.
     */
    private fun applyCustomItemSnapshot(customItemSnapshot: CustomItemSnapshot?) {
        customItemSnapshot ?: return
        Logger.v("[DirectCall] applyCustomItemSnapshot() current custom item: $_customItems, snapshot: ${customItemSnapshot.customItems}")

        if (customItemsLastAffectedAt >= customItemSnapshot.affectedAt) {
            // The custom item has been updated already. skip to process
            Logger.v("[DirectCall] applyCustomItemSnapshot() current custom item is up to date.")
            return
        }

        // A null snapshot map counts as empty, so every current key is reported as deleted.
        val snapshotCustomItem = customItemSnapshot.customItems ?: emptyMap()
        val currentCustomItem = customItems

        val updatedCustomItemKeys: MutableList<String> = mutableListOf()
        // Every current key starts as deleted, and each key also found in the snapshot is taken
        // out. With current {a:1,b:2} and snapshot {a:1,b:3,c:4}, updated becomes [b,c] and
        // deleted is empty. A snapshot of {a:1} instead deletes b.
        val deletedCustomItemKeys = currentCustomItem.keys.toMutableSet()
        snapshotCustomItem.keys.onEach {
            if (deletedCustomItemKeys.contains(it)) {
                // TextUtils.equals treats two nulls as equal, so null values do not count as
                // changes.
                if (!TextUtils.equals(snapshotCustomItem[it], currentCustomItem[it])) {
                    updatedCustomItemKeys.add(it)
                }
                deletedCustomItemKeys.remove(it)
            } else {
                updatedCustomItemKeys.add(it)
            }
        }

        // The items are stored before either event is dispatched, so listeners that read
        // customItems see the snapshot's map.
        setCustomItems(snapshotCustomItem, customItemSnapshot.affectedAt)
        if (updatedCustomItemKeys.isNotEmpty()) {
            dispatchEvent(type = DirectCallEventType.UPDATE_CUSTOM_ITEMS, keys = updatedCustomItemKeys)
        }
        if (deletedCustomItemKeys.isNotEmpty()) {
            dispatchEvent(type = DirectCallEventType.DELETE_CUSTOM_ITEMS, keys = deletedCustomItemKeys.toList())
        }
    }

    internal fun dispatchEvent(type: DirectCallEventType) {
        dispatchEvent(type, null)
    }

    /**
     * Events that run on the public listener are queued through runOnThreadOption and read
     * listener only when they run. A listener swapped in the meantime therefore gets the event.
     */
    private fun dispatchEvent(type: DirectCallEventType, keys: List<String>?) {
        Logger.v(tag() + "dispatchEvent(type: $type), mListener = $listener")

        // RINGING never reaches the public listener. The internal listener is called on the
        // current thread, and nothing else happens.
        if (type == DirectCallEventType.RINGING) {
            internalListener?.onCallRinging(this)
            return
        }

        // endListener runs synchronously here, before the public onEnded is queued below.
        if (type == DirectCallEventType.ENDED) {
            endListener?.invoke(this)
        }

        when (type) {
            DirectCallEventType.ESTABLISHED -> {
                Logger.i("onEstablished()${tag()}")
                SendBirdCall.runOnThreadOption {
                    listener?.onEstablished(this)
                }
            }
            DirectCallEventType.CONNECTED -> {
                Logger.i("onConnected()${tag()}")
                SendBirdCall.runOnThreadOption {
                    listener?.onConnected(this)
                }
            }
            DirectCallEventType.RECONNECTING -> {
                Logger.i("onReconnecting()${tag()}")
                SendBirdCall.runOnThreadOption {
                    listener?.onReconnecting(this)
                }
            }
            DirectCallEventType.RECONNECTED -> {
                Logger.i("onReconnected()${tag()}")
                SendBirdCall.runOnThreadOption {
                    listener?.onReconnected(this)
                }
            }
            DirectCallEventType.ENDED -> {
                // CONNECTION_LOST, UNKNOWN, DIAL_FAILED and ACCEPT_FAILED log as errors, TIMED_OUT
                // as a warning, and every other result as info.
                when (endResult) {
                    DirectCallEndResult.CONNECTION_LOST, DirectCallEndResult.UNKNOWN,
                    DirectCallEndResult.DIAL_FAILED, DirectCallEndResult.ACCEPT_FAILED -> Logger.e("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    DirectCallEndResult.TIMED_OUT -> Logger.w("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    else -> Logger.i("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                }
                // Tasks still scheduled on the executor are discarded once the call ends.
                scheduledExecutorService.shutdownNow()
                SendBirdCall.runOnThreadOption {
                    listener?.onEnded(this)
                }
            }
            DirectCallEventType.UPDATE_CUSTOM_ITEMS -> {
                Logger.i("onCustomItemsUpdated()${tag()}")
                // Custom-item and media-setting events after the call has ended are dropped here.
                // ESTABLISHED, CONNECTED, reconnect, ended and recording events have no such
                // check.
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onCustomItemsUpdated(this, keys ?: emptyList())
                    }
                }
            }
            DirectCallEventType.DELETE_CUSTOM_ITEMS -> {
                Logger.i("onCustomItemsDeleted()${tag()}")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onCustomItemsDeleted(this, keys ?: emptyList())
                    }
                }
            }
            DirectCallEventType.REMOTE_VIDEO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onRemoteVideoSettingsChanged(isEnabled: $isRemoteVideoEnabled)")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onRemoteVideoSettingsChanged(this)
                    }
                }
            }
            DirectCallEventType.LOCAL_VIDEO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onLocalVideoSettingsChanged(isEnabled: $isLocalVideoEnabled)")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onLocalVideoSettingsChanged(this)
                    }
                }
            }
            DirectCallEventType.REMOTE_AUDIO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onRemoteAudioSettingsChanged(isEnabled: $isRemoteAudioEnabled)")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onRemoteAudioSettingsChanged(this)
                    }
                }
            }
            DirectCallEventType.REMOTE_RECORDING_STATUS_CHANGED -> {
                Logger.i("${tag()}onRemoteRecordingStatusChanged(remoteRecordingStatus: $remoteRecordingStatus)")
                SendBirdCall.runOnThreadOption {
                    listener?.onRemoteRecordingStatusChanged(this)
                }
            }
            DirectCallEventType.CALLEE_DIAL_RECEIVED -> {
                // Later dial-received pushes are ignored once the first one has been dispatched.
                if (isDialReceiveEventCommandProcessed) {
                    return
                }
                isDialReceiveEventCommandProcessed = true
                SendBirdCall.runOnThreadOption {
                    listener?.onCalleeDialReceived(this)
                }
            }
            else -> {}
        }
    }

    /**
     * The reverse of isEnded, so it is true exactly while endResult is NONE.
     */
    override val isOngoing: Boolean
        get() = !this.isEnded

    override val isEnded: Boolean
        get() = endResult != DirectCallEndResult.NONE

    /**
     * For a callee the remote user is the caller, and for a caller it is the callee.
     */
    override val remoteUser: DirectCallUser?
        get() = if (amICallee) caller else callee

    override val localUser: DirectCallUser?
        get() = if (amICallee) callee else caller

    /**
     * Each read makes a new copy, so callers cannot change the stored items through it.
     */
    override val customItems: Map<String, String>
        get() = _customItems?.toMap() ?: emptyMap()

    /**
     * Worked out from the delivery type each time it is read, and null-safe when no delivery info
     * was stored.
     */
    override val ringingSource: RingingSource?
        get() = RingingSource.from(deliveryInfo?.type)

    override fun setListener(listener: DirectCallListener?) {
        Logger.i(tag() + "setListener(listener: $listener)")
        this.listener = listener
    }

    /**
     * The active client is looked up inside the block handed to runOnUIThread. The view goes to
     * whichever client is active when the block runs, and none if there is no active client then.
     */
    override fun setLocalVideoView(videoView: SendBirdVideoView?) {
        Logger.i(tag() + "setLocalVideoView(videoView: $videoView)")
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.setLocalVideoView(videoView)
        }
    }

    /**
     * Same deferred lookup as setLocalVideoView, but for the remote renderer.
     */
    override fun setRemoteVideoView(videoView: SendBirdVideoView?) {
        Logger.i(tag() + "setRemoteVideoView(videoView: $videoView)")
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.setRemoteVideoView(videoView)
        }
    }

    override fun captureLocalVideoView(handler: CaptureVideoViewHandler?) {
        Logger.i(tag() + "captureLocalVideoView(handler: $handler)")
        captureVideoView(true, handler)
    }

    override fun captureRemoteVideoView(handler: CaptureVideoViewHandler?) {
        Logger.i(tag() + "captureRemoteVideoView(handler: $handler)")
        captureVideoView(false, handler)
    }

    /**
     * An audio call, a remote capture before ICE first connected, or a call on hold each answer
     * their error without reaching the client.
     */
    private fun captureVideoView(isLocalView: Boolean, handler: CaptureVideoViewHandler?) {
        // The checks run in order: audio call, remote capture before ICE has connected, then hold.
        // The first one that fails decides the error.
        if (!isVideoCall) {
            SendBirdCall.runOnThreadOption(CaptureVideoViewAudioCallError(handler))
            return
        }

        if (!isLocalView && !isIceConnectedOnce) {
            SendBirdCall.runOnThreadOption(CaptureVideoViewNotConnectedError(handler))
            return
        }

        if (isOnHold) {
            SendBirdCall.runOnThreadOption(CaptureVideoViewOnHoldError(handler))
            return
        }

        // Without an active client, as after the call has ended, the video call is not connected.
        val peerConnectionClient = getActivePeerConnectionClient()
            ?: return SendBirdCall.runOnThreadOption(CaptureVideoViewNotConnectedError(handler))
        peerConnectionClient.captureVideoView(isLocalView, handler)
    }

    /**
     * The checks run in order and the first failure decides the error: audio call, already
     * sharing, on hold, then no active client or no ICE connection yet.
     */
    override fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?) {
        Logger.v(tag() + "startScreenShare(intent: $mediaProjectionPermissionResultData)")

        if (!this.isVideoCall) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        if (this.isLocalScreenShareEnabled) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        if (this.isOnHold) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || !this.isIceConnectedOnce) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_CONNECTED_YET)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        // The flag changes only in onScreenShareStarted, and only when the client reports no
        // error.
        peerConnectionClient.startScreenShare(mediaProjectionPermissionResultData) { e -> onScreenShareStarted(this, handler, e) }
    }

    /**
     * Hold is not checked here, so onHoldEvent can call this with a null handler as the call goes
     * on hold. When a check fails there, the error goes nowhere.
     */
    override fun stopScreenShare(handler: CompletionHandler?) {
        Logger.v("stopScreenShare()${tag()}")

        if (!this.isVideoCall) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        if (!this.isLocalScreenShareEnabled) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_NO_SCREEN_SHARE_EXISTS)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || !this.isIceConnectedOnce) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_CONNECTED_YET)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            return
        }

        // The flag is cleared and success reported right after asking the client to stop, without
        // waiting for any result from it.
        peerConnectionClient.stopScreenShare()
        this.isLocalScreenShareEnabled = false
        SendBirdCall.runOnThreadOption { handler?.onResult(null) }
    }

    /**
     * Does nothing for audio calls or without an active client. isLocalVideoEnabled is not changed
     * here. sendLocalVideoStatus is what copies the client's video state into it.
     */
    override fun startVideo() {
        Logger.i("startVideo()${tag()}")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.setVideoEnabled(true, false)
        }
    }

    override fun stopVideo() {
        Logger.i("stopVideo()${tag()}")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.setVideoEnabled(false, false)
        }
    }

    /**
     * Silently ignored while there is no active client.
     */
    internal fun setCustomVideoCapturer(capturer: VideoCapturer?) {
        val peerConnectionClient = getActivePeerConnectionClient() ?: return
        peerConnectionClient.setCustomVideoCapturer(capturer)
    }

    /**
     * A null constraints object changes nothing. Otherwise audio is applied first, then video, and
     * each can dispatch its own change event.
     */
    internal fun setRemoteConstraints(constraints: Constraints?) {
        constraints ?: return
        isRemoteAudioEnabled = constraints.audioConstraints
        isRemoteVideoEnabled = constraints.videoConstraints
    }

    /**
     * Users, duration and endedBy all come from the log. With a null log, caller and callee become
     * null and duration becomes 0. Setting endResult also resets the remote recording status.
     */
    internal fun setEndedCall(endResult: DirectCallEndResult, callLog: DirectCallLog?) {
        Logger.v("${tag()}setEndedCall(endResult: $endResult, duration: ${callLog?.duration})")
        this.callLog = callLog
        this.endResult = endResult
        this.endedBy = callLog?.endedBy
        this.duration = callLog?.duration ?: 0L
        this.caller = callLog?.caller
        this.callee = callLog?.callee
    }

    /**
     * endResult is set first, so isEnded is already true while the log is built.
     */
    internal fun setLocalEndedCall(endResult: DirectCallEndResult) {
        Logger.v(tag() + "setLocalEndedCall(endResult: $endResult)")
        this.endResult = endResult
        this.endedBy = this.localUser
        // A call that never started gets startedAt set to now and endedAt set to the same value,
        // so its duration is 0 instead of growing through the getter.
        if (startedAt == 0L) {
            updateStartedAt()
            endedAt = startedAt
            duration = 0L
        }
        // A log is built only when none was stored. It lists the callee before the caller, skips
        // null users, and uses an empty endedBy id when localUser is null.
        if (callLog == null) {
            val users = mutableListOf<DirectCallUser>()
            callee?.let { users.add(it) }
            caller?.let { users.add(it) }
            callLog = DirectCallLog(
                callId,
                startedAt,
                endedAt,
                duration,
                myRole,
                endedBy?.userId.orEmpty(),
                users,
                endResult,
                isVideoCall,
                _customItems,
                false
            )
        }
    }

    /**
     * The credential is stored before the client check, so a client created later still gets these
     * ICE servers through createIceServers.
     */
    internal fun setPeerConnectionClientConfiguration(turnCredential: TurnCredential?) {
        this.turnCredential = turnCredential
        // With no credential the policy defaults to ALL, and the test flag overrides either value
        // with RELAY.
        var transportPolicy = turnCredential?.transportPolicy ?: TransportPolicy.ALL
        if (getTURN_ONLY_MODE_FOR_TEST()) {
            transportPolicy = TransportPolicy.RELAY
        }
        val peerConnectionClient = getActivePeerConnectionClient() ?: return
        peerConnectionClient.setConfiguration(createIceServers(), transportPolicy)
    }

    /**
     * Candidates go to the client with the matching id. If none matches, a client is created for
     * that id, which can become ACTIVE or PREPARING.
     */
    internal fun addRemoteIceCandidate(candidate: IceCandidate, peerConnectionId: String?) {
        val peerConnectionClient = findPeerConnectionClientById(peerConnectionId) ?: createOrGetPeerConnectionClient(peerConnectionId)
        peerConnectionClient.addRemoteIceCandidate(candidate)
    }

    internal fun removeRemoteIceCandidates(candidates: Array<IceCandidate>, peerConnectionId: String?) {
        val peerConnectionClient = findPeerConnectionClientById(peerConnectionId) ?: createOrGetPeerConnectionClient(peerConnectionId)
        peerConnectionClient.removeRemoteIceCandidates(candidates)
    }

    /**
     * A null or empty description is dropped before any client is looked up or created.
     */
    internal fun setRemoteDescription(type: SessionDescription.Type, description: String?, peerConnectionId: String?) {
        Logger.d(tag() + "setRemoteDescription(type: ${type.canonicalForm()})")
        description ?: return
        if (description.isEmpty()) return
        val sdp = SessionDescription(type, description)
        val peerConnectionClient = findPeerConnectionClientById(peerConnectionId) ?: createOrGetPeerConnectionClient(peerConnectionId)
        peerConnectionClient.setRemoteDescription(sdp)
    }

    /**
     * Returns the first client in the list whose status is ACTIVE, or null.
     */
    internal fun getActivePeerConnectionClient(): PeerConnectionClient? {
        return findPeerConnectionClientByStatus(PeerConnectionClientStatus.ACTIVE)
    }

    /**
     * With no active client, or one that is already closed, the state manager is told at once.
     * Otherwise the client is closed and only marked INACTIVE later on the UI thread, so until
     * then it can still be returned as active.
     */
    private fun closePeerConnectionClient() {
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || peerConnectionClient.isClosed) {
            this.stateManager.onPeerConnectionClosed()
            return
        }

        Logger.v("closePeerConnectionClient()${tag()}")
        peerConnectionClient.close()
        SendBirdCall.runOnUIThread {
            peerConnectionClient.status = PeerConnectionClientStatus.INACTIVE
        }
    }

    internal fun findPeerConnectionClientByStatus(status: PeerConnectionClientStatus): PeerConnectionClient? {
        return peerConnectionClients.find { it.status == status }
    }

    /**
     * Null and empty ids count as the same id. For example, a lookup for null matches a client
     * whose id is "", and the first such client in the list wins.
     */
    internal fun findPeerConnectionClientById(peerConnectionId: String?): PeerConnectionClient? {
        return peerConnectionClients.find {
            // An empty id matches a client that has no id either
            if (peerConnectionId.isNullOrEmpty() && it.peerConnectionId.isNullOrEmpty()) {
                return@find true
            }
            it.peerConnectionId == peerConnectionId
        }
    }

    /**
     * An existing client for the id is returned unchanged. Otherwise the new client is ACTIVE with
     * the active event when no client is active, and PREPARING with the preparing event when one
     * is. It reuses the active client's eglBase and is told it is the caller when this side is not
     * the callee.
     */
    internal fun createOrGetPeerConnectionClient(peerConnectionId: String?): PeerConnectionClient {
        Logger.d("${tag()}createPeerConnectionClient(id: $peerConnectionId)")

        var result = findPeerConnectionClientById(peerConnectionId)
        if (result != null) return result

        val activePeerConnectionClient = getActivePeerConnectionClient()
        val status = when (activePeerConnectionClient) {
            null -> PeerConnectionClientStatus.ACTIVE
            else -> PeerConnectionClientStatus.PREPARING
        }
        result = PeerConnectionClient(
            context,
            this.isVideoCall,
            !amICallee,
            status,
            peerConnectionId,
            activePeerConnectionClient?.eglBase
        )

        // Older PREPARING clients with other ids are retired. Their event is cleared before close
        // so they stop reporting, and then they are marked INACTIVE. The new client is not in the
        // list yet, so this loop does not touch it.
        if (activePeerConnectionClient != null) {
            peerConnectionClients.forEach {
                if (it.status == PeerConnectionClientStatus.PREPARING && it.peerConnectionId != peerConnectionId) {
                    it.peerConnectionClientEvent = null
                    it.close()
                    it.status = PeerConnectionClientStatus.INACTIVE
                }
            }
            result.peerConnectionClientEvent = getPreparingPeerConnectionClientEvent()
        } else {
            result.peerConnectionClientEvent = getActivePeerConnectionClientEvent()
        }
        peerConnectionClients.add(result)

        // Only a client created as ACTIVE gets the call options here.
        if (result.status == PeerConnectionClientStatus.ACTIVE) {
            setCallOptions(result)
        }
        return result
    }

    /**
     * callOptions is read inside the UI-thread block, so the value current when it runs is the one
     * applied.
     */
    internal fun setCallOptions(peerConnectionClient: PeerConnectionClient?) {
        SendBirdCall.runOnUIThread {
            peerConnectionClient?.setCallOptions(callOptions)
        }
    }

    /**
     * Cancels any running stats timer first. It then polls at once and every statsMeasureInterval
     * seconds, for example every 5000 ms for 5. Ticks with no active client or no peer connection
     * are skipped.
     */
    internal fun startStatsTimer() {
        stopStatsTimer()
        statsTimer = Timer()
        statsTimer?.schedule(object : TimerTask() {
            override fun run() {
                val client = getActivePeerConnectionClient() ?: return
                val pc = client.peerConnection ?: return
                pc.getStats(statsManager)
            }
        }, 0, 1000L * statsMeasureInterval)
    }

    internal fun stopStatsTimer() {
        statsTimer?.cancel()
        statsTimer = null
    }

    /**
     * Sends an AliveRequest at once and then every ALIVE_INTERVAL. Each tick reads callId again
     * and sends nothing while it is null.
     */
    internal fun startAliveTimer() {
        Logger.v("startAliveTimer(${ALIVE_INTERVAL})${tag()}")
        aliveTimer = Timer()
        aliveTimer.schedule(object : TimerTask() {
            override fun run() {
                val callId = callId ?: return
                val request = AliveRequest(callId)
                commandSender.send(request, null)
            }
        }, 0, ALIVE_INTERVAL)
    }

    internal fun stopAliveTimer() {
        Logger.v("stopAliveTimer()${tag()}")
        aliveTimer.cancel()
    }

    /**
     * Duration is stored only for a call that has started, and negative differences are clamped to
     * 0. startedAt 10000 and endedAt 70000 store 60000, which the duration getter then reports as
     * a fixed value.
     */
    internal fun updateEndedAt() {
        endedAt = System.currentTimeMillis()
        val startedAt = startedAt
        if (startedAt > 0) {
            duration = max(endedAt - startedAt, 0)
        }
        Logger.v(tag() + "updateEndedAt() => duration: $duration")
    }

    internal fun updateStartedAt() {
        Logger.v("updateStartedAt()${tag()}")
        startedAt = System.currentTimeMillis()
    }

    /**
     * Remote media and recording pushes go through their setters, which dispatch on change.
     * Custom-item, decline, TURN, dial-received and hold pushes are handled here, and anything
     * else goes to the state manager.
     */
    override fun onEvent(command: Command) {
        Logger.v("${tag()}onEvent(command: " + command.javaClass.simpleName + ")")

        when (command) {
            is VideoStatusPushCommand -> isRemoteVideoEnabled = command.isEnabled
            is AudioStatusPushCommand -> isRemoteAudioEnabled = command.isEnabled
            is RecordingStatusPushCommand -> remoteRecordingStatus = command.recordingStatus
            is UpdateCustomItemsPushCommand -> {
                // Custom-item pushes need a map and at least one affected key. Otherwise they are
                // ignored completely.
                command.customItems ?: return
                val updatedKeys = command.updatedKeys
                if (updatedKeys.isNullOrEmpty()) return
                setCustomItems(command.customItems, command.affectedAt)
                dispatchEvent(DirectCallEventType.UPDATE_CUSTOM_ITEMS, command.updatedKeys)
            }
            is DeleteCustomItemsPushCommand -> {
                command.customItems ?: return
                val deletedKeys = command.deletedKeys
                if (deletedKeys.isNullOrEmpty()) return
                setCustomItems(command.customItems, command.affectedAt)
                dispatchEvent(DirectCallEventType.DELETE_CUSTOM_ITEMS, command.deletedKeys)
            }
            is OtherDeviceDeclinedPushCommand -> stateManager.handleReceivedCommand(command.declineResponse)
            is TurnChangedPushCommand -> onTurnChangedReceived(command.turnCredential, command.eventId)
            is DialReceivedPushCommand -> {
                dispatchEvent(DirectCallEventType.CALLEE_DIAL_RECEIVED)
                statsManager.setPostDialDelay()
            }
            is HoldPushCommand -> {
                wasHoldCommandRelayed = command.isRelayed
                val holdedBy = if (command.isRelayed) {
                    holdedBy.toMutableSet().apply {
                        if (command.isPeerOnHold) {
                            remoteUser?.userId?.let { this.add(it) }
                        } else {
                            remoteUser?.userId?.let { this.remove(it) }
                        }
                    }
                } else {
                    command.holdedBy
                }
                onHoldEvent(false, command.isPeerOnHold, holdedBy.toSet())
            }
            else -> stateManager.handleReceivedCommand(command)
        }
    }

    /**
     * Builds an already-cancelled call from the push's log. This side becomes the callee, and the
     * Canceled state is started in place of the previous manager.
     */
    override fun onCancelReceivedWithoutCall(command: CancelPushCommand) {
        Logger.v("[DirectCall] onCancelReceivedWithoutCall()")

        command.endedCallLog?.let { endedCallLog ->
            isVideoCall = endedCallLog.isVideoCall
            caller = endedCallLog.caller
            callee = endedCallLog.callee
            _customItems = endedCallLog.customItems?.toMutableMap()
        }
        // setEndedCall assigns caller and callee again from the same log, so with a null log both
        // end up null.
        setEndedCall(DirectCallEndResult.CANCELED, command.endedCallLog)
        amICallee = true
        myRole = DirectCallUserRole.CALLEE

        stateManager = DirectCallStateManager(this, DirectCallCanceledState())
        stateManager.onCreate()
    }

    /**
     * Fills in the callee side from the dial push, then starts the Ringing state with the push's
     * TURN credential.
     */
    override fun onDialReceived(command: DialPushCommand) {
        Logger.v("[DirectCall] onDialReceived()")

        isVideoCall = command.isVideoCall
        amICallee = true
        myRole = DirectCallUserRole.CALLEE
        caller = command.caller
        callee = command.callee
        _customItems = command.customItems?.toMutableMap()
        setRemoteConstraints(command.constraints)
        remoteCapabilities = command.capabilities

        stateManager = DirectCallStateManager(this, DirectCallRingingState(command.turnCredential))
        stateManager.onCreate()

        val deliveryInfo = command.deliveryInfo
        val shortLivedToken = command.shortLivedToken
        // The ringing ack is sent only when the push carries both delivery info and a short-lived
        // token, and also needs a callId.
        if (deliveryInfo != null && shortLivedToken != null) {
            sendRingingAck(deliveryInfo, shortLivedToken)
        }
    }

    /**
     * A null snapshot is ignored. Remote audio and video go through their change-dispatching
     * setters, and custom items are merged only if the snapshot is newer.
     */
    override fun onSnapshotReceived(snapshot: DirectCallSnapshot?) {
        snapshot ?: return

        this.isRemoteAudioEnabled = snapshot.isAudioEnabled
        this.isRemoteVideoEnabled = snapshot.isVideoEnabled
        applyCustomItemSnapshot(snapshot.customItemSnapshot)
        // Recording counts as RECORDING whenever the snapshot carries any recording data.
        this.remoteRecordingStatus = when (snapshot.recordingSnapshot) {
            null -> RecordingStatus.NONE
            else -> RecordingStatus.RECORDING
        }
    }

    /**
     * Marks the call as cancelled locally and closes media. ENDED is not dispatched here.
     */
    internal fun abort() {
        Logger.v("abort()${tag()}")

        this.setLocalEndedCall(DirectCallEndResult.CANCELED)
        this.close()
    }

    /**
     * Like abort, but records DIAL_FAILED as the end result.
     */
    internal fun onDialFailed() {
        Logger.v("onDialFailed()${tag()}")
        this.setLocalEndedCall(DirectCallEndResult.DIAL_FAILED)
        this.close()
    }

    /**
     * Only the caller creates an offer. isIceRestart is used only in the log line.
     */
    internal fun createOffer(isIceRestart: Boolean) {
        Logger.v("${tag()}createOffer(isIceRestart: $isIceRestart)")
        if (!amICallee) {
            getActivePeerConnectionClient()?.createOffer()
        }
    }

    /**
     * Runs on the UI thread. The dialing sound plays only if the state is still Dialing when the
     * block runs and an active client exists.
     */
    internal fun startAudioManager() {
        SendBirdCall.runOnUIThread {
            val client = getActivePeerConnectionClient() ?: return@runOnUIThread
            client.startAudioManager(isVideoCall) { currentAudioDevice, availableAudioDevices ->
                onAudioDeviceChanged(currentAudioDevice, availableAudioDevices)
            }
            if (stateManager.currentState is DirectCallDialingState) {
                playSound(SendBirdCall.SoundType.DIALING)
            }
        }
    }

    /**
     * The device set is copied into a mutable set before it goes to the listener.
     */
    override fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        SendBirdCall.runOnThreadOption {
            Logger.i("${tag()}onAudioDeviceChanged(currentAudioDevice: $currentAudioDevice, availableAudioDevices: $availableAudioDevices)")
            listener?.onAudioDeviceChanged(this, currentAudioDevice, availableAudioDevices.toMutableSet())
        }
    }

    /**
     * Null when there is no active client.
     */
    override val currentAudioDevice: AudioDevice?
        get() {
            val currentAudioDevice = getActivePeerConnectionClient()?.getCurrentAudioDevice()
            Logger.v("${tag()}getCurrentAudioDevice() => $currentAudioDevice")
            return currentAudioDevice
        }

    override val availableAudioDevices: Set<AudioDevice>
        get() {
            val availableAudioDevices = getActivePeerConnectionClient()?.getAvailableAudioDevices() ?: emptySet()
            Logger.v("${tag()}getAvailableAudioDevices() => $availableAudioDevices")
            return availableAudioDevices
        }

    /**
     * Without an active client the result is false, so the handler gets the changing-audio-device
     * error.
     */
    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.i("${tag()}selectAudioDevice(audioDevice: $audioDevice, handler: $handler)")
        SendBirdCall.runOnUIThread {
            val result = getActivePeerConnectionClient()?.selectAudioDevice(audioDevice) ?: false
            Logger.v("${tag()}selectAudioDevice result $result")
            val sendBirdException = when (result) {
                true -> null
                else -> SendBirdException.getSendBirdException(SendBirdError.ERR_CHANGING_AUDIO_DEVICE)
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(sendBirdException)
            }
        }
    }

    /**
     * With no active client the handler is told success, and no device switch happens.
     */
    override fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?) {
        Logger.i("${tag()}selectVideoDevice(videoDevice: $videoDevice, handler: $handler)")
        val peerConnectionClient = getActivePeerConnectionClient()

        if (peerConnectionClient == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
            return
        }

        peerConnectionClient.switchCamera(videoDevice) { e ->
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    override val currentVideoDevice: VideoDevice?
        get() {
            val currentVideoDevice = getActivePeerConnectionClient()?.getCurrentVideoDevice()
            Logger.v("${tag()}getCurrentVideoDevice() => $currentVideoDevice")
            return currentVideoDevice
        }

    /**
     * Empty when there is no active client.
     */
    override val availableVideoDevices: List<VideoDevice>
        get() {
            val availableVideoDevices = getActivePeerConnectionClient()?.getAvailableVideoDevices() ?: emptyList()
            Logger.v("${tag()}getAvailableVideoDevices() => $availableVideoDevices")
            return availableVideoDevices
        }

    /**
     * Every early return answers its error. Only one recording may run at a time.
     * isStarted is null when there is no callId or no active client, and the handler then gets
     * the failed-to-start error. After an exception, the handler is answered once, from the catch
     * block.
     */
    override fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler?) {
        Logger.i("${tag()}startRecording(options: $options, handler: $handler)")

        if (!isIceConnectedOnce) {
            SendBirdCall.runOnThreadOption(StartRecordingNotConnectedError(handler))
            return
        }

        // Recording states are compared by ordinal here, while getActiveRecorder compares the
        // states directly.
        if (recorders.any { it.state.ordinal == Recorder.State.RECORDING.ordinal }) {
            SendBirdCall.runOnThreadOption(StartRecordingInProgressError(handler))
            return
        }

        val recordingType = options.recordingType
        // Recording types that need video are refused on audio calls before any recorder is
        // created.
        if (recordingType.isVideoCallRequired() && !this.isVideoCall) {
            SendBirdCall.runOnThreadOption(StartRecordingWrongTypeError(handler))
            return
        }

        // Returns null when no recorder came back, which leads to the failed-to-start error below.
        // It returns Unit after success or after a caught SendBirdException, so no second answer
        // is sent.
        val startRecording = { callId: String ->
            try {
                val recorder = getActivePeerConnectionClient()?.startRecording(callId, options) { recordingId, recordingOption, recordingPath, e ->
                    internalListener?.onCallRecorded(this, recordingId, recordingOption, recordingPath, e)
                }
                when (recorder) {
                    null -> null
                    else -> {
                        // The recorder is added before the handler is queued, so
                        // localRecordingStatus already reads RECORDING when the handler runs.
                        recorders.add(recorder)
                        val recordingStatus = RecordingStatusRequest(callId, recorder.recordingId, recorder.recordingOptions.recordingType, RecordingStatus.RECORDING)
                        commandSender.send(recordingStatus, null)
                        SendBirdCall.runOnThreadOption(StartRecordingResult(handler, recorder))
                        Unit
                    }
                }
            } catch (e: SendBirdException) {
                SendBirdCall.runOnThreadOption(StartRecordingCaughtError(handler, e))
                Unit
            }
        }

        val callIdNotNull = callId
        val isStarted = when (callIdNotNull) {
            null -> null
            else -> startRecording(callIdNotNull)
        }
        if (isStarted == null) {
            SendBirdCall.runOnThreadOption(StartRecordingFailedError(handler))
        }
    }

    /**
     * recordingId is only logged. The client is asked to stop recording first, and then whichever
     * recorder is in the RECORDING state is stopped and reported as NONE. It returns false when no
     * recorder was active.
     */
    override fun stopRecording(recordingId: String): Boolean {
        Logger.i("${tag()}stopRecording(recordingId: $recordingId)")

        getActivePeerConnectionClient()?.stopRecording()

        val recorder = getActiveRecorder() ?: return false
        recorder.stop()
        val recordingStatus = RecordingStatusRequest(
            recorder.callId,
            recorder.recordingId,
            recorder.recordingOptions.recordingType,
            RecordingStatus.NONE
        )
        commandSender.send(recordingStatus, null)
        return true
    }

    internal fun getActiveRecorder(): Recorder? {
        return recorders.find { it.state == Recorder.State.RECORDING }
    }

    /**
     * Does nothing unless both sides list TURN_CHANGED. Otherwise the credential is stored, and a
     * non-null one sets up the client for eventId, which becomes PREPARING when another client is
     * active. The caller also starts a new offer on it.
     */
    internal fun onTurnChangedReceived(turnCredential: TurnCredential?, eventId: String) {
        Logger.d("${tag()}onTurnChangedReceived(turnUrl: ${turnCredential?.turnUrls}, eventId: $eventId)")

        if (!localCapabilities.contains(Capability.TURN_CHANGED) || !this.remoteCapabilities.contains(Capability.TURN_CHANGED)) {
            Logger.d(tag() + "turn_changed is not supported. local capabilities: $localCapabilities, remote capabilities: $remoteCapabilities")
            return
        }

        this.turnCredential = turnCredential
        turnCredential?.let {
            val peerConnectionClient = createOrGetPeerConnectionClient(peerConnectionId = eventId)
            peerConnectionClient.setConfiguration(createIceServers(), it.transportPolicy)
            if (!amICallee) {
                peerConnectionClient.createOffer()
            }
        }
    }

    /**
     * No credential gives an empty list. With TURN change supported only the first url is used,
     * and otherwise every url is. For example, urls [u1, u2] give one server or two, all with the
     * same username and password.
     */
    private fun createIceServers(): List<PeerConnection.IceServer> {
        val iceServers = mutableListOf<PeerConnection.IceServer>()

        turnCredential?.let {
            val username: String = it.userName
            val credential: String = it.password
            val urls: List<String> = it.turnUrls

            val isTurnChangeSupported = localCapabilities.contains(Capability.TURN_CHANGED) && this.remoteCapabilities.contains(Capability.TURN_CHANGED)
            if (urls.isNotEmpty()) {
                if (isTurnChangeSupported) {
                    iceServers.add(PeerConnection.IceServer.builder(urls[0])
                        .setUsername(username)
                        .setPassword(credential)
                        .createIceServer()
                    )
                } else {
                    for (url in urls) {
                        iceServers.add(PeerConnection.IceServer.builder(url)
                            .setUsername(username)
                            .setPassword(credential)
                            .createIceServer()
                        )
                    }
                }
            }
        }

        return iceServers
    }

    /**
     * Feeds onTurnChangedReceived a copy of the stored credential cut down to its first url. It
     * returns true whenever a credential is stored, even if the capability check then makes the
     * call do nothing.
     */
    internal fun simulateTurnChanged(eventId: String): Boolean {
        Logger.d("${tag()}simulateTurnChanged(eventId: $eventId)")

        val turnCredential = this.turnCredential ?: return false
        val simulatedTurnUrl: List<String> = listOf(turnCredential.turnUrls.first())
        val credential = TurnCredential(
            simulatedTurnUrl,
            turnCredential.userName,
            turnCredential.password,
            turnCredential.transportPolicy
        )
        onTurnChangedReceived(credential, eventId)
        return true
    }

    /**
     * The user's listener is wrapped so that each metrics update is queued through
     * runOnThreadOption.
     */
    override fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener) {
        Logger.i(tag() + "setConnectionQualityListener(mode: ${mode.name} listener: $listener)")

        statsManager.setConnectionQualityListener(mode) { metrics ->
            SendBirdCall.runOnThreadOption {
                listener.onConnectionQualityUpdate(metrics)
            }
        }
    }

    /**
     * Clearing passes a null callback together with the connection-quality-change mode.
     */
    override fun removeConnectionQualityListener() {
        Logger.i("removeConnectionQualityListener()${tag()}")

        statsManager.setConnectionQualityListener(ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE, null)
    }

    /**
     * The candidate is turned into the request model and sent without a completion callback.
     * Nothing is sent while callId is null.
     */
    internal fun sendCandidateRequest(candidate: IceCandidate, peerConnectionId: String?) {
        Logger.v("sendCandidateRequest()${tag()}")
        val callId = callId ?: return
        val candidateModel = Candidate(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid)
        val candidateRequest = CandidateRequest(callId, candidateModel, peerConnectionId)
        commandSender.send(candidateRequest, null)
    }

    internal fun sendAnswer(description: String, peerConnectionId: String?) {
        Logger.v("sendAnswerRequest()${tag()}")

        // Only answers without an id are dropped while ignoreInitialSdp is set.
        if (ignoreInitialSdp && peerConnectionId.isNullOrEmpty()) {
            Logger.e(" answer ignored${tag()}")
            return
        }

        val callId = callId ?: return
        val answerRequest = AnswerRequest(callId, description, peerConnectionId)
        this.sendAnswerRequest(answerRequest = answerRequest, sequence = 0)
    }

    /**
     * Every failure resends the same request at once while the call is ongoing, with no delay or
     * limit. The sequence is only passed on to the next attempt.
     */
    internal fun sendAnswerRequest(answerRequest: AnswerRequest, sequence: Int) {
        commandSender.send(answerRequest) { _, e ->
            // Resend with the next sequence number while the call is ongoing
            if (e != null && isOngoing) {
                sendAnswerRequest(answerRequest, sequence + 1)
            }
        }
    }

    internal fun sendOffer(description: String, peerConnectionId: String?) {
        Logger.v("sendOfferRequest()${tag()}")

        if (ignoreInitialSdp && peerConnectionId.isNullOrEmpty()) {
            Logger.e(" offer ignored${tag()}")
            return
        }

        val callId = callId ?: return
        val offerRequest = OfferRequest(callId, description, peerConnectionId)
        this.sendOfferRequest(offerRequest = offerRequest, sequence = 0)
    }

    /**
     * Same retry rule as sendAnswerRequest, applied to offers.
     */
    internal fun sendOfferRequest(offerRequest: OfferRequest, sequence: Int) {
        commandSender.send(offerRequest) { _, e ->
            // Resend with the next sequence number while the call is ongoing
            if (e != null && isOngoing) {
                sendOfferRequest(offerRequest, sequence + 1)
            }
        }
    }

    /**
     * The call is marked ended locally before the request goes out, so isEnded is already true.
     * Only a successful response reaches the state manager.
     */
    internal fun sendBaseEndRequest(request: BaseEndRequest) {
        Logger.v(tag() + "sendBaseEndRequest() " + request.javaClass.simpleName)
        setLocalEndedCall(request.endResult)
        commandSender.send(request) { command, e ->
            if (command != null && e == null) {
                stateManager.handleReceivedCommand(command)
            }
        }
    }

    /**
     * Each IceCandidate is turned into a Candidate model, then sent only if a callId exists.
     */
    internal fun sendRemoveCandidatesRequest(
        removeCandidates: Array<IceCandidate>,
        peerConnectionId: String?
    ) {
        Logger.v("sendRemoveCandidatesRequest()${tag()}")

        val candidates = mutableListOf<Candidate>()
        for (removeCandidate in removeCandidates) {
            candidates.add(
                Candidate(
                    removeCandidate.sdp,
                    removeCandidate.sdpMLineIndex,
                    removeCandidate.sdpMid
                )
            )
        }
        val callId = callId ?: return
        val removeCandidatesRequest = RemoveCandidatesRequest(callId, candidates, peerConnectionId)
        commandSender.send(removeCandidatesRequest, null)
    }

    /**
     * Needs callOptions but no callId. The server's response supplies the call.
     */
    internal fun sendDialRequest(calleeId: String) {
        Logger.v("${tag()}sendDialRequest(calleeId: $calleeId)")

        val callOptions = callOptions ?: return
        val dialRequest = DialRequest(
            calleeId,
            isVideoCall,
            callOptions.audioEnabled,
            callOptions.videoEnabled,
            _customItems,
            this.localCapabilities,
            sendBirdChatOptions
        )
        // On failure the state manager gets an empty DialResponse with the error, so the failure
        // still takes a path through the state machine.
        commandSender.send(dialRequest) { command, e ->
            if (command == null || e != null) {
                this.stateManager.handleReceivedCommand(DialResponse(), e)
            } else {
                this.stateManager.handleReceivedCommand(command)
            }
        }
    }

    /**
     * Needs both callOptions and callId. A failure is passed on as an empty AcceptResponse
     * carrying the error.
     */
    internal fun sendAcceptRequest() {
        Logger.v("sendAcceptRequest()${tag()}")

        val callOptions = callOptions ?: return
        val callId = callId ?: return
        val acceptRequest = AcceptRequest(callId, callOptions.audioEnabled, callOptions.videoEnabled, localCapabilities)
        commandSender.send(acceptRequest) { command, e ->
            if (command != null && e == null) {
                this.stateManager.handleReceivedCommand(command)
            } else {
                this.stateManager.handleReceivedCommand(AcceptResponse(), e)
            }
        }
    }

    /**
     * Acknowledges the incoming dial, and does nothing while callId is null.
     */
    internal fun sendRingingAck(deliveryInfo: DeliveryInfo, shortLivedToken: String) {
        val callId = callId ?: return
        val dialReceivedRequest = DialReceivedRequest(
            callId,
            deliveryInfo,
            shortLivedToken
        )
        commandSender.send(dialReceivedRequest, null)
    }

    /**
     * Later sends, including those from timer ticks, use the new sender. The stats manager keeps
     * the sender it was built with.
     */
    internal fun setCustomCommandSender(commandSender: CommandSender) {
        Logger.d(tag() + "setCustomCommandSender(commandSender: $commandSender)")
        this.commandSender = commandSender
    }

    /**
     * Restarts the state timer with the new delay.
     */
    internal fun setStateTimerDelay(delay: Long) {
        stateManager.stopStateTimer()
        stateManager.startStateTimer(delay)
    }

    /**
     * Copies the client's video flag into isLocalVideoEnabled, reports it to the server when
     * callId exists, and dispatches the local settings event even when nothing changed.
     */
    internal fun sendLocalVideoStatus() {
        val client = getActivePeerConnectionClient() ?: return
        val isEnabled = client.peerConnection.isVideoEnabled
        isLocalVideoEnabled = isEnabled

        callId?.let {
            val request = VideoStatusRequest(it, isEnabled)
            commandSender.send(request, null)
        }
        dispatchEvent(DirectCallEventType.LOCAL_VIDEO_SETTINGS_CHANGED)
    }

    /**
     * Callee tags use the local user id, and caller tags use the callId.
     */
    internal fun tag(): String {
        val sb = when (amICallee) {
            true -> StringBuilder("[DirectCall][Callee][${localUser?.userId} ")
            false -> StringBuilder("[DirectCall][Caller][${callId}] ")
        }
        return sb.toString()
    }

    /**
     * Closes media, then stops every recorder still recording and reports each one as NONE.
     * Stopped recorders stay in the list.
     */
    internal fun close() {
        Logger.v("close()${tag()}")
        closePeerConnectionClient()
        recorders.filter { it.state.ordinal == Recorder.State.RECORDING.ordinal }.forEach {
            it.stop()
            commandSender.send(RecordingStatusRequest(it.callId, it.recordingId, it.recordingOptions.recordingType, RecordingStatus.NONE), null)
        }
    }

    /**
     * Called from init, so the sound manager is ready before any state starts.
     */
    private fun initSoundManager() {
        soundManager.init()
    }

    internal fun releaseSoundManager() {
        soundManager.release()
    }

    internal fun playSound(soundType: SendBirdCall.SoundType) {
        soundManager.playSound(soundType)
    }

    internal fun stopSound(soundType: SendBirdCall.SoundType) {
        soundManager.stopSound(soundType)
    }

    /**
     * Reports only the flags that differ from the options sent with dial or accept. For example,
     * dialing with audio on and muting before callId was known sends AudioStatus false here. It
     * then sends any parked hold with the new id and clears it.
     */
    internal fun sendChangedStatus() {
        val callOptions = callOptions ?: return
        val callId = callId ?: return
        if (callOptions.audioEnabled != isLocalAudioEnabled) {
            commandSender.send(AudioStatusRequest(callId, isLocalAudioEnabled), null)
        }
        if (callOptions.videoEnabled != isLocalVideoEnabled) {
            commandSender.send(VideoStatusRequest(callId, isLocalVideoEnabled), null)
        }

        lazyHoldRequest?.invoke(false, callId)
        lazyHoldRequest = null
    }

    /**
     * While on hold the client is not touched, yet the mute still counts as done: the flag is
     * stored and a status request is sent. onHoldEvent later applies the flag on unhold. Without
     * an active client, a call that is not on hold returns false.
     */
    override fun muteMicrophone(): Boolean {
        Logger.i("muteMicrophone()${tag()}")
        val setEnabled = if (isOnHold) {
            true
        } else {
            getActivePeerConnectionClient()?.setAudioEnabled(false) == true
        }
        if (setEnabled) {
            isLocalAudioEnabled = false
            callId?.let { commandSender.send(AudioStatusRequest(it, false), null) }
        }
        return setEnabled
    }

    /**
     * Mirrors muteMicrophone with the flag set to true.
     */
    override fun unmuteMicrophone(): Boolean {
        Logger.i("unmuteMicrophone()${tag()}")
        val setEnabled = if (isOnHold) {
            true
        } else {
            getActivePeerConnectionClient()?.setAudioEnabled(true) == true
        }
        if (setEnabled) {
            isLocalAudioEnabled = true
            callId?.let { commandSender.send(AudioStatusRequest(it, true), null) }
        }
        return setEnabled
    }

    /**
     * How the call ends depends on the current state.
     */
    override fun end() {
        Logger.i("end()${tag()}")
        stateManager.end()
    }

    override fun fetchBluetoothDevices() {
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.startBluetoothManager()
        }
    }

    /**
     * Errors when there is no active client or the call has ended. Otherwise the client's result
     * is passed on to the handler.
     */
    override fun switchCamera(handler: CompletionHandler?) {
        Logger.v(tag() + "switchCamera(handler: $handler)")
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || isEnded) {
            SendBirdCall.runOnThreadOption(SwitchCameraError(handler))
            return
        }
        peerConnectionClient.switchCamera { e ->
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    override fun resumeAudioTrack() {
        Logger.i("resumeAudioTrack()${tag()}")
        // Ignored without an active client.
        val peerConnectionClient = getActivePeerConnectionClient() ?: return
        peerConnectionClient.resumeAudioTrack()
    }

    override fun resumeVideoCapturer() {
        Logger.i("resumeVideoCapturer()${tag()}")
        // Only video calls with an active client resume capture.
        if (isVideoCall) {
            getActivePeerConnectionClient()?.resumeVideoCapturer()
        }
    }

    /**
     * The local user holding the call already is an error. Without a call id, the
     * request is parked in lazyHoldRequest. sendChangedStatus runs it once the id is known, or
     * unhold cancels it.
     */
    override fun hold(handler: CompletionHandler?) {
        Logger.i(tag() + "hold(handler: $handler) callId: $callId")

        // Only the local user's own hold counts, so a call held only by the peer can still be held
        // locally.
        if (holdedBy.contains(localUser?.userId)) {
            SendBirdCall.runOnThreadOption(HoldErrorCallback(handler))
            return
        }

        val runnable = { callId: String ->
            val commandSender = commandSender
            commandSender.send(
                HoldRequest(
                    callId,
                    true,
                    wasHoldCommandRelayed
                )
            ) { command, e ->
                if (e == null && command is HoldResponse) {
                    // The relay flag is refreshed from the response before the holder set is
                    // worked out.
                    wasHoldCommandRelayed = command.isRelayed
                    val holdedBy = when {
                        command.isRelayed -> holdedBy.toMutableSet().apply { localUser?.userId?.let { this.add(it) } }
                        else -> command.holdedBy
                    }
                    // The relayed branch edits a copy, so onHoldEvent still compares the held set
                    // with the new one.
                    onHoldEvent(true, true, holdedBy.toSet())
                }
                // The handler is answered for every response, including errors and responses of an
                // unexpected type.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            }
        }

        val callId = callId
        if (callId != null) {
            runnable(callId)
        } else {
            // Deferred until a call id is known
            lazyHoldRequest = { isUnholded: Boolean, lazyCallId: String ->
                Logger.d("${tag()}lazyHoldRequest(isUnholded: $isUnholded, callId: $lazyCallId)")
                if (isUnholded) {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(null)
                    }
                } else {
                    runnable(lazyCallId)
                }
            }
        }
    }

    /**
     * A pending deferred hold is cancelled first and its handler gets success. If the local user
     * is not holding, this is an error without a request. When other calls are active, a
     * non-forced unhold is an error without unholding. A forced one asks the internal listener
     * to activate this call before sending.
     */
    override fun unhold(force: Boolean, handler: CompletionHandler?) {
        Logger.i(tag() + "unhold(handler: $handler) callId: $callId, lazyHoldRequest: $lazyHoldRequest")

        // A parked hold is answered with success and dropped before any other check, even if the
        // unhold then fails.
        this.lazyHoldRequest?.invoke(true, "")
        this.lazyHoldRequest = null

        if (!holdedBy.contains(localUser?.userId)) {
            SendBirdCall.runOnThreadOption(UnholdNotHeldLocallyError(handler))
            return
        }

        // activeCallCount counts other active calls. A forced unhold asks the internal listener to
        // activate this call without holding the others, and then goes on.
        if (activeCallCount() > 0) {
            if (force) {
                internalListener?.onCallActivated(this@DirectCallImpl, false)
            } else {
                SendBirdCall.runOnThreadOption(UnholdActiveCallError(handler))
                return
            }
        }

        // With no callId nothing is sent and the handler is not called.
        callId?.let { callId ->
            commandSender.send(
                HoldRequest(
                    callId,
                    false,
                    wasHoldCommandRelayed
                )
            ) { command, e ->
                if (e == null && command is HoldResponse) {
                    wasHoldCommandRelayed = command.isRelayed
                    val holdedBy = when {
                        command.isRelayed -> holdedBy.toMutableSet().apply { localUser?.userId?.let { this.remove(it) } }
                        else -> command.holdedBy
                    }
                    // The relayed branch edits a copy, so onHoldEvent still compares the held set
                    // with the new one.
                    onHoldEvent(true, false, holdedBy.toSet())
                }

                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            }
        }
    }

    /**
     * The transitions are worked out before the set is replaced. {} to {peer} holds media and
     * stops screen share. {peer} to {} unholds with the stored local flags. {me, peer} to {peer}
     * changes no media. The listener is notified every time.
     */
    internal fun onHoldEvent(isLocalUser: Boolean, isUserOnHold: Boolean, holdedBy: Set<String>) {
        Logger.d("${tag()}onHoldEvent(isLocalUser: $isLocalUser, isUserOnHold: $isUserOnHold, holdedBy: $holdedBy)")
        val callHolded = this.holdedBy.isEmpty() && holdedBy.isNotEmpty()
        val callUnholded = this.holdedBy.isNotEmpty() && holdedBy.isEmpty()
        this.holdedBy.clear()
        this.holdedBy.addAll(holdedBy)

        if (callHolded) {
            stopScreenShare(null)
            getActivePeerConnectionClient()?.hold()
        }
        if (callUnholded) {
            getActivePeerConnectionClient()?.unhold(
                isLocalAudioEnabled,
                isLocalVideoEnabled
            )
        }

        SendBirdCall.runOnThreadOption {
            listener?.onUserHoldStatusChanged(this, isLocalUser, isUserOnHold)
        }
    }

    override val isOnHold: Boolean
        get() = holdedBy.isNotEmpty()

    /**
     * A missing params or callOptions falls back to defaults. The local flags are set before the
     * options are stored, and the internal listener activates this call before the state manager
     * accepts.
     */
    override fun accept(params: AcceptParams?) {
        Logger.i(tag() + "accept(params: $params)")

        val acceptParams = params ?: AcceptParams()
        val callOptions = acceptParams.callOptions ?: CallOptions()
        isLocalVideoEnabled = callOptions.videoEnabled
        isLocalAudioEnabled = callOptions.audioEnabled
        this.callOptions = callOptions
        internalListener?.onCallActivated(this, acceptParams.holdActiveCall)
        stateManager.accept()
        statsManager.setCallSetupStartedTime()
    }

    /**
     * A missing callId or an unexpected response type answers its error. Items are stored only on
     * success with a non-null map, and subject to the affectedAt check.
     */
    override fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?) {
        // The handler gets the response error together with whatever items and keys came back.
        Logger.i(tag() + "updateCustomItems(customItems: $customItems, handler: $handler)")

        val callId = callId
        if (callId == null) {
            SendBirdCall.runOnThreadOption(UpdateCustomItemsCallIdError(handler))
            return
        }

        commandSender.send(
            UpdateCustomItemsRequest(
                callId,
                customItems
            )
        ) { command, e ->
            if (command !is UpdateCustomItemsResponse) {
                SendBirdCall.runOnThreadOption(UpdateCustomItemsError(handler))
                return@send
            }
            val responseCustomItems = command.customItems
            val updatedKeys = command.updatedKeys
            val affectedAt = command.affectedAt
            if (e == null && responseCustomItems != null) {
                setCustomItems(responseCustomItems, affectedAt)
            }
            SendBirdCall.runOnThreadOption(UpdateCustomItemsResult(handler, responseCustomItems, updatedKeys, e))
        }
    }

    /**
     * A null key set asks the server to delete all items.
     */
    override fun deleteAllCustomItems(handler: CustomItemsHandler?) {
        Logger.i(tag() + "deleteAllCustomItems(handler: $handler)")
        deleteCustomItems(null, handler)
    }

    /**
     * Stores the returned items only on success with a non-null map. Unlike updateCustomItems, the
     * result passed to the handler carries no error.
     */
    override fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?) {
        Logger.i(tag() + "deleteCustomItems(customItemKeys: $customItemKeys, handler: $handler)")

        val callId = callId
        if (callId == null) {
            SendBirdCall.runOnThreadOption(DeleteCustomItemsCallIdError(handler))
            return
        }

        commandSender.send(
            DeleteCustomItemsRequest(
                callId,
                customItemKeys
            )
        ) { command, e ->
            if (command !is DeleteCustomItemsResponse) {
                SendBirdCall.runOnThreadOption(DeleteCustomItemsError(handler))
                return@send
            }
            val responseCustomItems = command.customItems
            val deletedKeys = command.deletedKeys
            val affectedAt = command.affectedAt
            if (e == null && responseCustomItems != null) {
                setCustomItems(responseCustomItems, affectedAt)
            }
            SendBirdCall.runOnThreadOption(DeleteCustomItemsResult(handler, responseCustomItems, deletedKeys))
        }
    }

    /**
     * Fills in the caller side: role, options and items. The callee is made with only its id.
     * isVideoCall is set first, so isLocalVideoEnabled stays false for audio calls.
     */
    override fun dial(currentUser: User, params: DialParams, handler: DialHandler?) {
        Logger.v("[DirectCall] dial()")

        isVideoCall = params.isVideoCall
        amICallee = false
        val role = DirectCallUserRole.CALLER
        myRole = role
        callOptions = params.callOptions
        sendBirdChatOptions = params.sendBirdChatOptions
        _customItems = params.customItems?.toMutableMap()
        caller = DirectCallUser(currentUser, role)
        callee = DirectCallUser(User(params.calleeId, null, null, null, false), DirectCallUserRole.CALLEE)
        isLocalVideoEnabled = params.callOptions.videoEnabled
        isLocalAudioEnabled = params.callOptions.audioEnabled
        internalListener?.onCallActivated(this, params.holdActiveCall)

        // The Idle state gets the callee id and the handler, and stats record the dial time after
        // the state has started.
        stateManager = DirectCallStateManager(this, DirectCallIdleState(params.calleeId, handler))
        stateManager.onCreate()
        statsManager.setDialTime()
    }
}
