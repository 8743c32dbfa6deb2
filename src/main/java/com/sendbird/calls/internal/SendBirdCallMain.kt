/*
 * Coordinates one calls client for an app id: it builds the command sender, event receiver, call
 * and room managers and push token cache, then offers sign-in, dialing, custom items, push tokens
 * and push or webhook handling on top of them. Outgoing requests go through commandSender.send,
 * and each result reaches the caller's handler through runOnThreadOption. Incoming events go from
 * EventReceiver through one shared EventDispatcher to both managers, while push payloads are
 * parsed and passed to commandSender.onPushMessageReceived. _currentUser is set by authenticate,
 * cleared by deauthentication and checked by most operations, and clientId is new on every init.
 * Switching users deauthenticates, rebuilds every component, then authenticates again.
 */
package com.sendbird.calls.internal

import android.content.Context
import app.dispatch.DispatchRunnable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall.runOnThreadOption
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.ApiClient
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventDispatcher
import com.sendbird.calls.internal.client.EventReceiver
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.AuthenticateRequest
import com.sendbird.calls.internal.command.AuthenticateResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.PushAckRequest
import com.sendbird.calls.internal.command.RegisterPushTokenRequest
import com.sendbird.calls.internal.command.UnregisterAllPushTokensRequest
import com.sendbird.calls.internal.command.UnregisterPushTokenRequest
import com.sendbird.calls.internal.command.UpdatePushTokenRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse
import com.sendbird.calls.internal.directcall.CallManager
import com.sendbird.calls.internal.model.PushData
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.room.RoomManager
import com.sendbird.calls.internal.util.LogCollector
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PushTokenCachePrefManager
import java.util.UUID

class SendBirdCallMain : UserContainer {
    /**
     * Chooses which host family getApiHost and getWsHost build from, through the companion's
     * server field; only DEV and STAGING are matched explicitly, and every other value gets the
     * production hosts.
     */
    enum class Server {
        DEV, STAGING, PRODUCTION
    }

    private val context: Context
    /**
     * A var because init(context, appId) can replace it; the no-argument init() later rebuilds
     * with whatever value is stored here.
     */
    private var appId: String
    /**
     * Non-null only after an AuthenticateResponse arrives, and set back to null by
     * finishDeauthenticate. dial, the push token methods and deauthenticate all check it first and
     * fail with USER_NOT_AUTHENTICATED when it is null.
     */
    private var _currentUser: User? = null
    /**
     * A fresh random UUID on every init, so each rebuild acts as a new client. It is given to
     * ApiClient and WebSocketClient and compared against the client_id of incoming pushes to
     * decide whether a "client" or "sibling" push applies here.
     */
    private lateinit var clientId: String

    /**
     * Each of these lateinit fields is assigned only inside the private init, which every
     * constructor reaches, and each rebuild replaces them all with new instances.
     */
    private lateinit var eventReceiver: EventReceiver

    private lateinit var commandSender: CommandSender
    /**
     * Readable by other internal classes but only reassigned here, by init.
     */
    internal lateinit var callManager: CallManager
        private set
    private lateinit var roomManager: RoomManager
    private lateinit var pushTokenCachePrefManager: PushTokenCachePrefManager
    private lateinit var logCollector: LogCollector

    override val currentUser: User?
        get() {
            return _currentUser
        }

    /**
     * The context is stored once and never replaced; later rebuilds through init() reuse it.
     */
    constructor(context: Context, appId: String) {
        this.context = context
        this.appId = appId
        init(context, appId)
    }

    /**
     * The primary constructor runs first and fully builds a setup around a default CommandRouter.
     * This second init then replaces clientId, the receiver, the managers and the cache with new
     * ones built around the supplied sender.
     */
    constructor(context: Context, appId: String, commandSender: CommandSender) : this(context, appId) {
        init(context, getApiHost(appId), getWsHost(appId), commandSender)
    }

    /**
     * Rebuilds every component from the stored context and appId; authenticateAfterDeauthenticate
     * uses this to start a new user from a clean state.
     */
    internal fun init() {
        init(context, appId)
    }

    internal fun init(context: Context, appId: String) {
        this.appId = appId
        init(context, getApiHost(appId), getWsHost(appId))
    }

    /**
     * When commandSender is left at its default, a new CommandRouter is created on each call, so
     * every rebuild also gets a new transport.
     */
    private fun init(
        context: Context,
        apiHost: String,
        wsHost: String,
        commandSender: CommandSender = CommandRouter()
    ) {
        Logger.v("[SendBirdCallMain] init(context: $context, apiHost: $apiHost, wsHost: $wsHost, commandSender: $commandSender)")
        // setup event receiver
        clientId = UUID.randomUUID().toString()
        // The single dispatcher is shared: EventReceiver feeds events into it, and both managers
        // subscribe below, so each dispatched event reaches both.
        val eventDispatcher = EventDispatcher()
        eventReceiver = EventReceiver(context, eventDispatcher)

        // setup command sender
        val webSocketClient = WebSocketClient(wsHost, clientId)
        // Only a CommandRouter is wired to the REST client, the WebSocket and the event receiver.
        // Any other sender is used as it is, although the WebSocketClient is still created and the
        // managers are still added as its alive delegates.
        if (commandSender is CommandRouter) {
            commandSender.init(
                ApiClient(apiHost, clientId),
                webSocketClient,
                eventReceiver
            )
        }
        // This must be assigned before the managers and the log collector are built, because their
        // constructors read this.commandSender.
        this.commandSender = commandSender

        // call manager
        callManager = CallManager(context, this.commandSender)
        eventDispatcher.listen(callManager.eventListener)
        // The manager is registered with the socket client built in this same init, so a later
        // rebuild attaches the new managers to the new socket.
        webSocketClient.addAliveDelegate(callManager)

        // room manager
        roomManager = RoomManager(context, this.commandSender)
        eventDispatcher.listen(roomManager.eventListener)
        webSocketClient.addAliveDelegate(roomManager)

        // push token cache pref manager
        pushTokenCachePrefManager = PushTokenCachePrefManager(context)

        // log collector
        logCollector = LogCollector(this.commandSender)
    }

    /**
     * Requires commandSender to be a CommandRouter; with any other sender the cast throws
     * ClassCastException, and the same holds for the two socket methods below.
     */
    internal fun setApiOnlyMode(apiOnlyMode: Boolean) {
        (this.commandSender as CommandRouter).apiOnlyMode = apiOnlyMode
    }

    internal fun connectWebSocket(disconnectedListener: (() -> Unit)?) {
        (this.commandSender as CommandRouter).connectWebSocket(disconnectedListener)
    }

    internal fun disconnectWebSocket() {
        (this.commandSender as CommandRouter).disconnectWebSocket()
    }

    /**
     * Sends an updated device description only if a push token was registered earlier and a user
     * is signed in; otherwise it returns quietly.
     */
    private fun updatePushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        val pushData = pushTokenCachePrefManager.pushData
        if (pushData == null) {
            Logger.v("[SendBirdCallMain] no saved push data.")
            return
        }
        val currentUser = _currentUser
        if (currentUser == null) {
            return
        }
        commandSender.send(
            UpdatePushTokenRequest(
                currentUser.userId,
                pushData.pushToken,
                pushDeviceInfo,
                pushData.pushTokenType
            )
        ) { _: Command?,
            e: SendBirdException? ->
            if (e != null) {
                Logger.v("[SendBirdCallMain] failed to update push device info request.")
                return@send
            }
            // The cache is written only on success. A failed update leaves the old cached info in
            // place, so the next authenticate still sees a difference and tries again.
            pushTokenCachePrefManager.putPushDeviceInfo(pushDeviceInfo)
        }
    }

    /**
     * An empty key is silently ignored. Otherwise the same listener is registered under the same
     * key with both managers, so it hears both call and room events.
     */
    internal fun addListener(key: String, listener: SendBirdCallListener) {
        if (key.isNotEmpty()) {
            callManager.addSendBirdCallListener(key, listener)
            roomManager.addSendBirdCallListener(key, listener)
        }
    }

    /**
     * Unlike addListener, this does no empty-key check and registers with the call manager only.
     */
    internal fun addRecordingListener(key: String, listener: RecordingListener) {
        callManager.addRecordingListener(key, listener)
    }

    /**
     * Checks the input, then takes one of three paths: no current user sends the request now; a
     * different user first tears down and rebuilds everything; the same user reports success at
     * once with no request at all.
     */
    internal fun authenticate(
        appId: String,
        authenticateParams: AuthenticateParams,
        completionHandler: AuthenticateHandler?
    ) {
        Logger.v("[SendBirdCallMain] authenticate(appId: $appId)")
        // For example, an empty appId reports an "APP ID" error and an empty userId reports a
        // "User ID" error, and in both cases nothing is sent.
        if (appId.isEmpty()) {
            runOnThreadOption {
                completionHandler?.onResult(
                    null,
                    SendBirdException.getSendBirdException("APP ID")
                )
            }
            return
        }
        if (authenticateParams.userId.isEmpty()) {
            runOnThreadOption {
                completionHandler?.onResult(
                    null,
                    SendBirdException.getSendBirdException("User ID")
                )
            }
            return
        }
        // Wrapped in a Runnable because it may run right away or only after deauthenticate and the
        // rebuild finish. When it runs it calls commandSender.send on the current field value, so
        // after a rebuild it uses the new sender.
        val sendingAuthenticateRequest = Runnable {
            commandSender.send(
                AuthenticateRequest(appId, authenticateParams.userId, authenticateParams.accessToken)
            ) { command: Command?, e: SendBirdException? ->
                if (e != null) {
                    runOnThreadOption {
                        completionHandler?.onResult(
                            null,
                            e
                        )
                    }
                    return@send
                }
                if (command is AuthenticateResponse) {
                    // The session token is stored on the sender before retrieveCommands runs, so
                    // that follow-up request goes out under the new session.
                    command.sessionToken?.let { commandSender.sessionToken = it }
                    _currentUser = command.currentUser
                    command.statsInterval?.let { callManager.statsInterval = it }
                    // Fetches commands the server kept for this user, with no completion callback.
                    callManager.retrieveCommands(null)
                    val pushDeviceInfo = PushDeviceInfo()
                    // A freshly built PushDeviceInfo is compared with the cached one through its
                    // equals; an update is sent only when they differ and a push token is cached.
                    if (pushDeviceInfo != pushTokenCachePrefManager.pushDeviceInfo) {
                        updatePushDeviceInfo(pushDeviceInfo)
                    }
                    // currentUser reads _currentUser, which was set just above, so the handler
                    // receives the newly signed-in user.
                    runOnThreadOption {
                        completionHandler?.onResult(
                            currentUser,
                            null
                        )
                    }
                }
            }
        }
        // Example: signed in as "a" and called with userId "b" takes the middle branch:
        // deauthenticate, then a rebuild through init, then the request for "b". Called again with
        // "a", it reports "a" without sending anything.
        if (_currentUser == null) {
            sendingAuthenticateRequest.run()
        } else if (authenticateParams.userId != _currentUser!!.userId) {
            // The rebuild and the request run whether or not e is set.
            deauthenticate { e: SendBirdException? -> authenticateAfterDeauthenticate(this, sendingAuthenticateRequest, e) }
        } else {
            runOnThreadOption {
                completionHandler?.onResult(
                    currentUser,
                    null
                )
            }
        }
    }

    internal fun clearAllCalls() {
        callManager.clearAllCalls()
    }

    /**
     * Null params fall back to a default Params instance; this object is passed along as the
     * UserContainer.
     */
    internal fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params?): DirectCallLogListQuery {
        return DirectCallLogListQuery.createDirectCallLogListQuery(
            commandSender,
            params ?: DirectCallLogListQuery.Params(), this
        )
    }

    internal fun createRoom(
        roomParams: RoomParams,
        completionHandler: RoomHandler?
    ) {
        Logger.v("[SendBirdCallMain] createRoom(params: $roomParams)")
        roomManager.createRoom(roomParams, completionHandler)
    }

    internal fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.v("[SendBirdCallMain] createRoomListQuery(params: $params)")
        return RoomListQuery.createRoomListQuery(params, commandSender, roomManager)
    }

    /**
     * With no signed-in user it fails right away with USER_NOT_AUTHENTICATED. Otherwise the work
     * runs on a new thread, so the caller returns before teardown finishes and the result arrives
     * through the handler.
     */
    internal fun deauthenticate(completionHandler: CompletionHandler?) {
        if (_currentUser == null) {
            runOnThreadOption {
                completionHandler?.onResult(
                    SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)
                )
            }
            return
        }
        // A new maximum-priority thread is started for each call, each one running a
        // DispatchRunnable that holds this instance and the handler.
        val thread: Thread = Thread(DispatchRunnable(this, 0x0D, completionHandler))
        thread.priority = Thread.MAX_PRIORITY
        thread.start()
    }

    internal fun deleteAllCustomItems(
        callId: String,
        completionHandler: CustomItemsHandler?
    ) {
        deleteCustomItems(callId, null, completionHandler)
    }

    /**
     * A call this client knows about handles the deletion itself. For any other callId a
     * DeleteCustomItemsRequest is sent directly, and a null keys value, as passed by
     * deleteAllCustomItems, is sent unchanged.
     */
    internal fun deleteCustomItems(
        callId: String,
        keys: Set<String>?,
        completionHandler: CustomItemsHandler?
    ) {
        val call = callManager.getCall(callId)
        if (call == null) {
            commandSender.send(
                DeleteCustomItemsRequest(
                    callId,
                    keys
                )
            ) { command: Command?,
                e: SendBirdException? ->
                if (command is DeleteCustomItemsResponse) {
                    runOnThreadOption {
                        completionHandler?.onResult(
                            command.customItems,
                            command.deletedKeys,
                            e
                        )
                    }
                } else {
                    runOnThreadOption {
                        completionHandler?.onResult(
                            null,
                            null,
                            SendBirdException.getSendBirdException(
                                SendBirdError.ERR_MALFORMED_DATA
                            )
                        )
                    }
                }
            }
        } else {
            call.deleteCustomItems(keys, completionHandler)
        }
    }

    internal fun fetchRoomById(roomId: String, completionHandler: RoomHandler?) {
        Logger.v("[SendBirdCallMain] fetchRoomById(roomId: $roomId)")
        roomManager.fetchRoomById(roomId, completionHandler)
    }

    internal fun getCachedRoomById(roomId: String): Room? {
        Logger.v("[SendBirdCallMain] getCachedRoomById(roomId: $roomId)")
        return roomManager.getCachedRoomById(roomId)
    }

    internal fun getCall(callId: String?): DirectCall? {
        Logger.v("[SendBirdCallMain] getCall(callId: $callId)")
        return callManager.getCall(callId)
    }

    internal fun getIncomingCalls(): List<DirectCall> {
        val incomingCalls = callManager.incomingCalls
        Logger.v("[SendBirdMain] getIncomingCalls() ${incomingCalls.map { call -> call.callId }}}")
        return incomingCalls
    }

    internal fun getOngoingCallCount(): Int {
        val ongoingCallCount = callManager.ongoingCallCount
        Logger.v("[SendBirdMain] getOngoingCallCount() => $ongoingCallCount")
        return ongoingCallCount
    }

    internal fun getOngoingCalls(): List<DirectCall> {
        val ongoingCalls = callManager.ongoingCalls
        Logger.v("[SendBirdMain] getOngoingCalls() ${ongoingCalls.map { call -> call.callId }}}")
        // Reads callManager.ongoingCalls a second time rather than returning the list that was
        // logged.
        return callManager.ongoingCalls
    }

    /**
     * Returns only the call manager's listeners, though addListener registers each listener with
     * both managers.
     */
    internal fun getSendBirdCallListeners() = callManager.sendBirdCallListeners

    internal fun getSoundManager(): SoundManager {
        return callManager.soundManager
    }

    /**
     * Returns false only when the "sendbird_call" entry is missing or its command cannot be
     * parsed. Malformed JSON and other exceptions are caught and print a stack trace, then the
     * method returns true.
     */
    internal fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        val firebaseData: String? = data["sendbird_call"]
        if (firebaseData == null) {
            return false
        }
        try {
            // If the payload is not a JSON object, asJsonObject throws, and the catch below turns
            // that into a return of true.
            val parsedFirebaseMessageData = JsonParser.parseString(firebaseData).asJsonObject
            // A missing session_key or command becomes null, and a missing client_id or
            // receiver_type becomes an empty string, so a field that is absent simply makes the
            // later checks fail.
            val sessionKey = if (parsedFirebaseMessageData.has("session_key")) {
                parsedFirebaseMessageData["session_key"].asJsonObject
            } else {
                null
            }
            val command = if (parsedFirebaseMessageData.has("command")) {
                parsedFirebaseMessageData["command"].asJsonObject
            } else {
                null
            }
            val clientId = if (parsedFirebaseMessageData.has("client_id")) {
                parsedFirebaseMessageData["client_id"].asString
            } else {
                ""
            }
            val receiverType = if (parsedFirebaseMessageData.has("receiver_type")) {
                parsedFirebaseMessageData["receiver_type"].asString
            } else {
                ""
            }
            // A push_tracking_id that is present but JSON null is also treated as empty; calling
            // asString on it would throw.
            val pushTrackingId =
                if (parsedFirebaseMessageData.has("push_tracking_id") && !parsedFirebaseMessageData["push_tracking_id"].isJsonNull) {
                    parsedFirebaseMessageData["push_tracking_id"].asString
                } else {
                    ""
                }
            // Example: receiver_type "sibling" with a client_id equal to this.clientId gives
            // false, since the push went to another client of this user. "client" needs an exact
            // match, "user" always applies, and any other type never does.
            val signaled = when {
                receiverType == "user" -> true
                receiverType == "client" && clientId == this.clientId -> true
                receiverType == "sibling" -> clientId != this.clientId
                else -> false
            }
            // The acknowledgement goes out before the signaled check, so a push meant for another
            // client is still acknowledged here.
            if (pushTrackingId.isNotBlank() && sessionKey != null) {
                handlePushAckData(pushTrackingId, sessionKey)
            }
            // A push that does not apply here, or one without a command, still counts as handled
            // and returns true.
            if (!signaled || command == null) {
                return true
            }
            val pushCommand = CommandFactory.parsePushCommand(command)
            if (pushCommand == null) {
                Logger.e("[SendBirdCallMain] failed to parse FCM command.")
                return false
            }
            commandSender.onPushMessageReceived(pushCommand)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * HMS payloads use the same "sendbird_call" entry format, so they go through the Firebase path
     * unchanged.
     */
    internal fun handleHmsMessageData(data: Map<String, String>): Boolean {
        return handleFirebaseMessageData(data)
    }

    /**
     * Expects a JSON object whose "sendbird_call" field holds the command itself, with none of the
     * routing or acknowledgement fields used for pushes. A missing field returns true without
     * dispatching anything, and an exception also ends in true.
     */
    internal fun handleWebhookCommand(data: String): Boolean {
        try {
            val parsedData = JsonParser.parseString(data).asJsonObject
            if (parsedData.has("sendbird_call")) {
                val command = parsedData["sendbird_call"].asJsonObject
                val pushCommand = CommandFactory.parsePushCommand(command)
                if (pushCommand == null) {
                    Logger.e("[SendBirdCallMain] failed to parse webhook command.")
                    return false
                }
                commandSender.onPushMessageReceived(pushCommand)
            } else {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * A null token is rejected before the sign-in check, so with both missing the caller sees the
     * "Push Token" error.
     */
    internal fun registerPushToken(
        pushToken: String?,
        unique: Boolean,
        pushTokenType: PushTokenType,
        completionHandler: CompletionHandler?
    ) {
        if (pushToken == null) {
            runOnThreadOption {
                completionHandler?.onResult(
                    SendBirdException.getSendBirdException("Push Token")
                )
            }
            return
        }
        // Built before the request so that the exact instance sent is the one cached on success;
        // updatePushDeviceInfo later compares against it.
        val pushDeviceInfo = PushDeviceInfo()
        if (_currentUser == null) {
            runOnThreadOption {
                completionHandler?.onResult(
                    SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)
                )
            }
            return
        }
        commandSender.send(
            RegisterPushTokenRequest(
                _currentUser!!.userId,
                pushToken,
                unique,
                pushDeviceInfo,
                pushTokenType
            )
        ) { _: Command?,
            e: SendBirdException? ->
            if (e == null) {
                // Token, type and device info are cached only on success, which is what makes
                // updatePushDeviceInfo work after the next sign-in.
                pushTokenCachePrefManager.putPushData(PushData(pushToken, pushTokenType))
                pushTokenCachePrefManager.putPushDeviceInfo(pushDeviceInfo)
            }
            runOnThreadOption { completionHandler?.onResult(e) }
        }
    }

    internal fun removeAllListener() {
        callManager.removeAllSendBirdCallListeners()
        roomManager.removeAllSendBirdCallListeners()
    }

    internal fun removeAllRecordingListeners() {
        callManager.removeAllRecordingListeners()
    }

    /**
     * An empty key returns null. Otherwise the listener is removed from both managers, but only
     * the room manager's removed value is returned.
     */
    internal fun removeListener(key: String): SendBirdCallListener? {
        if (key.isEmpty()) {
            return null
        }
        callManager.removeSendBirdCallListener(key)
        return roomManager.removeSendBirdCallListener(key)
    }

    internal fun removeRecordingListener(key: String): RecordingListener? {
        return callManager.removeRecordingListener(key)
    }

    internal fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        callManager.retrieveCommands(handler)
    }

    /**
     * On success the cached push data and device info are both cleared, so updatePushDeviceInfo
     * does nothing until a new token is registered.
     */
    internal fun unregisterAllPushTokens(
        pushTokenType: PushTokenType,
        completionHandler: CompletionHandler?
    ) {
        if (_currentUser == null) {
            runOnThreadOption {
                completionHandler?.onResult(
                    SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)
                )
            }
            return
        }
        commandSender.send(
            UnregisterAllPushTokensRequest(
                _currentUser!!.userId,
                pushTokenType
            )
        ) { _: Command?,
            e: SendBirdException? ->
            if (e == null) {
                pushTokenCachePrefManager.removePushData()
                pushTokenCachePrefManager.removePushDeviceInfo()
            }
            runOnThreadOption { completionHandler?.onResult(e) }
        }
    }

    /**
     * A null token with a null handler returns without any callback. On success the whole cache is
     * cleared, whichever token was removed.
     */
    internal fun unregisterPushToken(
        pushToken: String?,
        pushTokenType: PushTokenType,
        completionHandler: CompletionHandler?
    ) {
        if (pushToken == null) {
            if (completionHandler != null) {
                runOnThreadOption {
                    completionHandler.onResult(
                        SendBirdException.getSendBirdException("Push Token")
                    )
                }
            }
            return
        }
        if (_currentUser == null) {
            runOnThreadOption {
                completionHandler?.onResult(
                    SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)
                )
            }
            return
        }
        commandSender.send(
            UnregisterPushTokenRequest(
                _currentUser!!.userId, pushToken, pushTokenType
            )
        ) { _: Command?,
            e: SendBirdException? ->
            if (e == null) {
                pushTokenCachePrefManager.removePushData()
                pushTokenCachePrefManager.removePushDeviceInfo()
            }
            runOnThreadOption { completionHandler?.onResult(e) }
        }
    }

    /**
     * Follows the same pattern as deleteCustomItems: a known call updates itself, an unknown
     * callId is sent straight to the server, and any reply that is not an
     * UpdateCustomItemsResponse reports ERR_MALFORMED_DATA.
     */
    internal fun updateCustomItems(
        callId: String,
        customItems: Map<String, String>,
        completionHandler: CustomItemsHandler?
    ) {
        val call = callManager.getCall(callId)
        if (call == null) {
            commandSender.send(
                UpdateCustomItemsRequest(callId, customItems)
            ) { command: Command?,
                e: SendBirdException? ->
                if (command is UpdateCustomItemsResponse) {
                    runOnThreadOption {
                        completionHandler?.onResult(
                            command.customItems,
                            command.updatedKeys,
                            e
                        )
                    }
                } else {
                    runOnThreadOption {
                        completionHandler?.onResult(
                            null,
                            null,
                            SendBirdException.getSendBirdException(
                                SendBirdError.ERR_MALFORMED_DATA
                            )
                        )
                    }
                }
            }
        } else {
            call.updateCustomItems(customItems, completionHandler)
        }
    }

    /**
     * A null callOptions is replaced by a default CallOptions before the DialParams overload is
     * used.
     */
    internal fun dial(
        calleeId: String,
        isVideoCall: Boolean,
        callOptions: CallOptions?,
        handler: DialHandler?
    ): DirectCall? {
        return dial(
            DialParams(calleeId)
                .setVideoCall(isVideoCall)
                .setCallOptions(callOptions ?: CallOptions()),
            handler
        )
    }

    /**
     * Returns null and reports an error when no one is signed in or the callee is the signed-in
     * user. Otherwise it returns what callManager.dial returns, and the handler receives the dial
     * result.
     */
    internal fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        val currentUser: User = _currentUser ?: run {
            runOnThreadOption {
                handler?.onResult(
                    null,
                    SendBirdException.getSendBirdException(
                        SendBirdError.USER_NOT_AUTHENTICATED
                    )
                )
            }
            return null
        }

        // For example, a signed-in user "a" dialing "a" gets MY_USER_ID_NOT_ALLOWED and nothing is
        // sent.
        if (params.calleeId == currentUser.userId) {
            runOnThreadOption {
                handler?.onResult(
                    null,
                    SendBirdException.getSendBirdException(
                        SendBirdError.MY_USER_ID_NOT_ALLOWED
                    )
                )
            }
            return null
        }
        return callManager.dial(currentUser, params, handler)
    }

    internal fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        return roomManager.getRoomInvitation(roomInvitationId)
    }

    /**
     * Hands the command straight to the event receiver, skipping the sender, so it reaches both
     * managers as if it had come from the server.
     */
    internal fun simulateReceivingCancelPushCommand(cancelPushCommand: CancelPushCommand) {
        eventReceiver.dispatch(cancelPushCommand)
    }

    /**
     * A missing "key" or "vier_key" becomes an empty string, and the auth token is the cached push
     * token, or empty when none is cached. The null callback makes this a send with no result
     * handling.
     */
    private fun handlePushAckData(pushTrackingId: String, sessionKey: JsonObject) {
        val key = if (sessionKey.has("key")) sessionKey["key"].asString else ""
        val iv = if (sessionKey.has("vier_key")) sessionKey["vier_key"].asString else ""
        var authToken = ""
        val pushData = pushTokenCachePrefManager.pushData
        if (pushData?.pushToken != null) {
            authToken = pushData.pushToken!!
        }
        commandSender.send(
            PushAckRequest(
                pushTrackingId,
                authToken,
                key,
                iv
            ),
            null
        )
    }

    /**
     * The system property sendbird.calls.apiHost (and sendbird.calls.wsHost below), when set,
     * points the SDK at another calls server, such as a local one.
     */
    private fun getApiHost(appId: String): String {
        // Checked before server, so a set property overrides the Server choice entirely and the
        // appId is not used.
        System.getProperty("sendbird.calls.apiHost")?.let { return it }
        // For every Server value the appId is embedded in the host name, so each app gets its own
        // hosts.
        return when (server) {
            Server.DEV -> "https://api-$appId.calls-dev.sendbirdtest.com"
            Server.STAGING -> "https://api-$appId.calls-stg.sendbirdtest.com"
            else -> "https://api-$appId.calls.sendbird.com"
        }
    }

    private fun getWsHost(appId: String): String {
        // The same override rule as getApiHost, applied to the WebSocket host.
        System.getProperty("sendbird.calls.wsHost")?.let { return it }
        return when (server) {
            Server.DEV -> "wss://ws-$appId.calls-dev.sendbirdtest.com"
            Server.STAGING -> "wss://ws-$appId.calls-stg.sendbirdtest.com"
            else -> "wss://ws-$appId.calls.sendbird.com"
        }
    }

    companion object {
        /**
         * Shared by all instances and read only when hosts are built in init, so it must be set
         * before construction or before the next rebuild to have any effect.
         */
        internal var server = Server.PRODUCTION

        /**
         * The deauthenticate teardown: calls end, the sender is destroyed, the user is cleared,
         * then the handler is told.
         */
        @JvmStatic
        internal fun finishDeauthenticate(main: SendBirdCallMain, completionHandler: CompletionHandler?) {
            main.callManager.endAllCalls()
            main.commandSender.destroy()
            // Once this is null, a later authenticate sends a fresh request, and dial and the push
            // token methods fail with USER_NOT_AUTHENTICATED.
            main._currentUser = null
            runOnThreadOption { completionHandler?.onResult(null) }
        }

        /**
         * After the previous user is deauthenticated: every component is built anew, then the
         * pending authenticate request runs.
         */
        @JvmStatic
        internal fun authenticateAfterDeauthenticate(main: SendBirdCallMain, sendingAuthenticateRequest: Runnable, e: SendBirdException?) {
            // This rebuild always uses a new default CommandRouter and a new clientId, even if the
            // instance was first built with another sender.
            main.init()
            sendingAuthenticateRequest.run()
        }
    }
}
