package com.sendbird.calls

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.toPushTokenLogFormat

import java.util.concurrent.ConcurrentHashMap

object SendBirdCall {
    enum class SoundType { DIALING, RINGING, RECONNECTING, RECONNECTED }

    const val VERSION: String = "1.12.2"

    /**
     * setLoggerLevel() matches on these exact values: 0 none, 1 error, 2 warning, 3 info.
     */
    const val LOGGER_NONE: Int = 0

    const val LOGGER_ERROR: Int = 1

    const val LOGGER_WARNING: Int = 2

    const val LOGGER_INFO: Int = 3

    /**
     * Created when the object is first used. It is bound to the main looper, so runOnUIThread()
     * works from any calling thread.
     */
    private val uiThreadHandler = Handler(Looper.getMainLooper())

    /**
     * This stays null until the first init() with a non-empty appId. Nothing shown here sets it
     * back to null.
     */
    private var _instance: SendBirdCallMain? = null

    /**
     * Adds an event listener.
     *
     * @param identifier The user-defined identifier.
     * @param listener The listener. Overwrite if called with the same identifier with an already added listener.
     */
    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        Logger.i("[SendBirdCall] addListener($identifier)")
        // The identifier is the map key. Adding with an identifier already in use replaces that
        // listener.
        getInstance()?.addListener(identifier, listener)
    }

    /**
     * Removes the listener by `identifier`.
     *
     * @param identifier The user-defined Identifier.
     * @return The listener registered at `identifier`.
     */
    @JvmStatic
    fun removeListener(identifier: String): SendBirdCallListener? {
        Logger.i("[SendBirdCall] removeListener($identifier)")
        // The return value is the listener registered under the identifier, or null if none was.
        return getInstance()?.removeListener(identifier)
    }

    /**
     * Removes all listeners.
     */
    @JvmStatic
    fun removeAllListeners() {
        Logger.i("[SendBirdCall] removeAllListeners()")
        getInstance()?.removeAllListener()
    }

    /**
     * Adds a recording listener.
     *
     * @param identifier The user-defined identifier.
     * @param listener The listener. Overwrite if called with the same identifier with an already added listener.
     */
    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        Logger.i("[SendBirdCall] addRecordingListener($identifier")
        getInstance()?.addRecordingListener(identifier, listener)
    }

    /**
     * Removes the recording listener by `identifier`.
     *
     * @param identifier The user-defined Identifier.
     * @return The recording listener registered at `identifier`.
     */
    @JvmStatic
    fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.i("[SendBirdCall] removeRecordingListener($identifier)")
        return getInstance()?.removeRecordingListener(identifier)
    }

    /**
     * Removes all recording listeners.
     */
    @JvmStatic
    fun removeAllRecordingListeners() {
        Logger.i("[SendBirdCall] removeAllRecordingListeners()")
        getInstance()?.removeAllRecordingListeners()
    }

    /**
     * Returns application ID used to authenticate a user.
     */
    @JvmStatic
    var applicationId: String = ""
        private set

    /**
     * Initializes the shared `SendBirdCall` instance by using the given Application ID.
     * Must be called before using any other SendBirdCall interface.
     *
     * @param context An application context that is used in initializing `SendBirdCall`.
     * @param appId The Application ID provided by `SendBird`
     */
    @JvmStatic
    @Synchronized
    fun init(context: Context, appId: String): Boolean {
        Logger.i("[SendBirdCall] init(appId: $appId)")
        // An empty appId is rejected before any state is touched. The existing instance and
        // applicationId stay as they were, and the caller gets false.
        if (appId.isEmpty()) {
            Logger.e("[SendBirdCall] init() failed.")
            return false
        }
        Logger.v("[SendBirdCall] init() _instance: $_instance, applicationId: $applicationId, appId: $appId")
        if (_instance == null) {
            // applicationId is set before the instance is built. The check below then sees equal
            // ids on the first call and skips the re-init branch.
            applicationId = appId
            _instance = SendBirdCallMain(context, appId)
        }
        // Calling init() again with a different appId reuses the existing instance rather than
        // creating a new one. The current user is deauthenticated and the instance is
        // re-initialized for the new appId. Calling init() again with the same appId does nothing
        // and still returns true.
        if (applicationId != appId) {
            _instance?.let { instance ->
                val listeners = instance.getSendBirdCallListeners()
                applicationId = appId
                instance.deauthenticate(null)
                instance.init(context, appId)
                listeners.forEach { instance.addListener(it.key, it.value) }
            }
        }
        return true
    }

    /**
     * Authenticates the user.
     *
     * @param params An AuthenticateParams instance to authenticate the user
     * @param handler A handler to receive the result of `authenticate()`(message: success or failure information)
     */
    @JvmStatic
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?) {
        Logger.i("[SendBirdCall] authenticate(userId: ${params.getUserId()})")
        getInstance()?.authenticate(applicationId, params, handler)
    }

    /**
     * Deauthenticates the current user.
     *
     * @param handler The handler to receive the result of `deauthenticate()`(message: success or failure information)
     */
    @JvmStatic
    fun deauthenticate(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] deauthenticate()")
        getInstance()?.deauthenticate(handler)
    }

    /**
     * Registers device's push token for receiving incoming call push notifications.
     *
     * @param pushToken FCM token
     * @param handler The handler to receive the result of `registerPushToken()`(message: success or failure information)
     */
    @JvmStatic
    fun registerPushToken(pushToken: String, unique: Boolean, handler: CompletionHandler?) {
        // The token is written to the log only through toPushTokenLogFormat(), never as the raw
        // string.
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, unique: $unique)")
        // This overload always registers the token as FCM_VOIP. Use the overload with a
        // PushTokenType for any other kind.
        getInstance()?.registerPushToken(pushToken, unique, PushTokenType.FCM_VOIP, handler)
    }

    /**
     * Registers device's push token for receiving incoming call push notifications.
     *
     * @param pushToken The push token to be registered
     * @param pushTokenType The type of the given token to be registered
     * @param handler The handler to receive the result of `registerPushToken()`(message: success or failure information)
     */
    @JvmStatic
    fun registerPushToken(pushToken: String, pushTokenType: PushTokenType, unique: Boolean, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, $pushTokenType, unique: $unique)")
        getInstance()?.registerPushToken(pushToken, unique, pushTokenType, handler)
    }

    /**
     * Unregisters device's push token.
     *
     * @param pushToken The push token to be unregistered
     * @param handler The handler to receive the result of `unregisterPushToken()`(message: success or failure information)
     */
    @JvmStatic
    fun unregisterPushToken(pushToken: String, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()})")
        // Like the registration overload, this always targets FCM_VOIP tokens.
        getInstance()?.unregisterPushToken(pushToken, PushTokenType.FCM_VOIP, handler)
    }

    /**
     * Unregisters device's push token.
     *
     * @param pushToken The push token to be unregistered
     * @param pushTokenType The type of the given token to be unregistered
     * @param handler The handler to receive the result of `unregisterPushToken()`(message: success or failure information)
     */
    @JvmStatic
    fun unregisterPushToken(pushToken: String, pushTokenType: PushTokenType, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()}, $pushTokenType)")
        getInstance()?.unregisterPushToken(pushToken, pushTokenType, handler)
    }

    /**
     * Unregisters all push tokens registered to the current user.
     *
     * @param handler The handler to receive the result of `unregisterAllPushTokens()`(message: success or failure information)
     */
    @JvmStatic
    fun unregisterAllPushTokens(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens()")
        // Only FCM_VOIP tokens are removed by this overload. Other token types need the typed
        // overload.
        getInstance()?.unregisterAllPushTokens(PushTokenType.FCM_VOIP, handler)
    }

    /**
     * Unregisters all push tokens registered to the current user.
     *
     * @param pushTokenType The type of the given token to be unregistered
     * @param handler The handler to receive the result of `unregisterAllPushTokens()`(message: success or failure information)
     */
    @JvmStatic
    fun unregisterAllPushTokens(pushTokenType: PushTokenType, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens($pushTokenType)")
        getInstance()?.unregisterAllPushTokens(pushTokenType, handler)
    }

    /**
     * Sets the level of logs displayed.
     *
     * @param loggerLevel Constant that represents the level of log. The possible constants used for setting `loggerLevel` are them below.
     *                    {@link #LOGGER_NONE},
     *                    {@link #LOGGER_ERROR},
     *                    {@link #LOGGER_WARNING},
     *                    {@link #LOGGER_INFO}
     */
    @JvmStatic
    fun setLoggerLevel(loggerLevel: Int) {
        Logger.i("[SendBirdCall] setLoggerLevel(level: $loggerLevel)")
        // Values other than the four LOGGER_ constants fall through, leaving the current level
        // unchanged. The call is logged before the level changes, so it may be suppressed by the
        // old level.
        when (loggerLevel) {
            LOGGER_NONE -> Logger.setLevel(Logger.LogLevel.NONE)
            LOGGER_ERROR -> Logger.setLevel(Logger.LogLevel.ERROR)
            LOGGER_WARNING -> Logger.setLevel(Logger.LogLevel.WARNING)
            LOGGER_INFO -> Logger.setLevel(Logger.LogLevel.INFO)
        }
    }

    /**
     * Creates a direct call to the user.
     *
     * @param params A DialParams instance.
     * @param handler The handler to receive the result of `dial()`(call, error)
     * @return A DirectCall instance to be dialed
     */
    @JvmStatic
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        Logger.i("[SendBirdCall] dial()")
        return getInstance()?.dial(params, handler)
    }

    /**
     * Gets a direct call by `callId`.
     *
     * @param callId Unique identifier of the call to get
     * @return The direct call with the given `callId`, or `null`
     */
    @JvmStatic
    fun getCall(callId: String): DirectCall? {
        Logger.i("[SendBirdCall] getCall(callId: $callId)")
        return getInstance()?.getCall(callId)
    }

    /**
     * Returns incoming calls.
     *
     * @return List of incoming direct calls
     */
    @JvmStatic
    val incomingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] incomingCalls()")
            // Returns an empty list rather than null when there is nothing to report.
            return getInstance()?.getIncomingCalls() ?: emptyList()
        }

    /**
     * Returns ongoing calls.
     *
     * @return List of ongoing direct calls
     */
    @JvmStatic
    val ongoingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] getOngoingCalls()")
            return getInstance()?.getOngoingCalls() ?: emptyList()
        }

    /**
     * Returns number of calls ongoing.
     *
     * @return The number of ongoing direct calls
     */
    @JvmStatic
    val ongoingCallCount: Int
        get() {
            Logger.i("[SendBirdCall] getOngoingCallCount()")
            // Reports 0 rather than null when there are no ongoing calls.
            return getInstance()?.getOngoingCallCount() ?: 0
        }

    /**
     * Returns a user instance with the user info for the current user.
     *
     * @return `User` instance of user info
     */
    @JvmStatic
    val currentUser: User?
        get() {
            Logger.i("[SendBirdCall] getCurrentUser()")
            return getInstance()?.currentUser
        }

    /**
     * Returns the version number of `SendBirdCall`.
     *
     * @return The version number
     */
    @JvmStatic
    val sdkVersion: String
        get() = VERSION

    /**
     * Passes Firebase message data to the SDK.
     *
     * @return `True` if the data has been handled, `False` otherwise
     */
    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleFirebaseMessageData()")
        // This returns false when the data was not handled, so the app can route the message
        // elsewhere.
        return getInstance()?.handleFirebaseMessageData(data) ?: false
    }

    /**
     * Passes a webhook command payload to the SDK.
     *
     * @param payload push payload
     * @return `True` if the payload has been handled, `False` otherwise
     */
    @JvmStatic
    fun handleWebhookCommand(payload: String): Boolean {
        Logger.i("[SendBirdCall] handleWebhookCommand()")
        // The same contract as the Firebase handler: false means the payload was not handled.
        return getInstance()?.handleWebhookCommand(payload) ?: false
    }

    /**
     * Retrieves missed direct calls.
     *
     * @param handler The handler to receive the result of `retrieveMissedDirectCalls()`(message: success or failure information)
     */
    @JvmStatic
    fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        getInstance()?.retrieveMissedDirectCalls(handler)
    }

    /**
     * Passes (Huawei Mobile Services) message data to the SDK.
     *
     * @return `True` if the data has been handled, `False` otherwise
     */
    @JvmStatic
    fun handleHmsMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleHmsMessageData()")
        return getInstance()?.handleHmsMessageData(data) ?: false
    }

    /**
     * Fetches a room by `roomId`.
     *
     * @param roomId Unique identifier of the room
     * @param handler The handler to receive the result of `fetchRoomById()`(room, error)
     */
    @JvmStatic
    fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] fetchRoomById(roomId: $roomId)")
        getInstance()?.fetchRoomById(roomId, handler)
    }

    /**
     * Returns cached room if it exists.
     *
     * @param roomId Unique identifier of the room
     * @return A room if cached room is found or `null` if cached room is not found
     */
    @JvmStatic
    fun getCachedRoomById(roomId: String): Room? {
        Logger.i("[SendBirdCall] getCachedRoomById(roomId: $roomId)")
        return getInstance()?.getCachedRoomById(roomId)
    }

    /**
     * Gets a room invitation by `roomInvitationId`.
     *
     * @param roomInvitationId Unique identifier of the room invitation
     * @return A room invitation if found or `null` if room invitation is not found
     */
    @JvmStatic
    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        Logger.i("[SendBirdCall] getRoomInvitation(roomInvitationId: $roomInvitationId)")
        return getInstance()?.getRoomInvitation(roomInvitationId)
    }

    /**
     * Initializes the options of Direct Call.
     */
    object Options {
        /**
         * Both timeouts default to 60 seconds. The setters below keep them strictly positive.
         */
        internal var ringingTimeoutSec = 60
        internal var callConnectionTimeoutSec = 60
        internal var dialingSoundOnWhenSilentOrVibrateMode = false
        /**
         * This default must stay inside the 0 to 9 range that setPreferredAudioSource() accepts.
         */
        internal var preferredAudioSource: Int = 7

        /**
         * A concurrent map lets addDirectCallSound() and removeDirectCallSound() be called from
         * any thread without extra locking. A missing entry means that sound type has no
         * substitute resource.
         */
        @SuppressLint("UseSparseArrays")
        internal var soundResIdMap = ConcurrentHashMap<SoundType, Int>()

        /**
         * Inserts built-in sound of the `Direct Call` to substitute the default sound.
         *
         * @param soundResId The resource ID of the sound file
         * @param soundType The sound type to be added
         */
        @JvmStatic
        fun addDirectCallSound(soundType: SoundType, soundResId: Int) {
            Logger.i("[SendBirdCall] addDirectCallSound(soundType: $soundType, resId: $soundResId)")
            // Adding a sound for a type that already has one replaces the earlier resource ID.
            soundResIdMap[soundType] = soundResId
        }

        /**
         * Removes built-in sound of the `Direct Call`.
         *
         * @param soundType The sound type to be removed
         */
        @JvmStatic
        fun removeDirectCallSound(soundType: SoundType) {
            Logger.i("[SendBirdCall] removeDirectCallSound(soundType: $soundType)")
            soundResIdMap.remove(soundType)
        }

        /**
         * Sets the preferred audio source used on the SendBird Calls.
         *
         * @param audioSource A value from 0 to 9; other values are ignored.
         */
        @JvmStatic
        fun setPreferredAudioSource(audioSource: Int) {
            Logger.i("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource)")
            // Only 0 through 9 are stored. Any other value is logged as a warning, and the
            // previous preferred source stays in effect.
            when (audioSource) {
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9 -> preferredAudioSource = audioSource
                else -> Logger.w("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource) failed due to an invalid parameter.")
            }
        }

        /**
         * Sets the timeout of the Direct Call ringing in seconds. Default value is 60 seconds.
         *
         * @param timeoutSec The ringing timeout in seconds. Values not greater than 0 are ignored.
         */
        @JvmStatic
        fun setRingingTimeout(timeoutSec: Int) {
            Logger.i("[SendBirdCall] setRingingTimeout(timeout: $timeoutSec)")
            // Zero and negative values are ignored silently. For example, setRingingTimeout(0)
            // leaves the timeout at its previous value, 60 by default.
            if (timeoutSec > 0) ringingTimeoutSec = timeoutSec
        }

        /**
         * Sets the timeout of the Direct Call connection in seconds. Default value is 60 seconds.
         *
         * @param timeoutSec The connection timeout in seconds. Values not greater than 0 are ignored.
         */
        @JvmStatic
        fun setCallConnectionTimeout(timeoutSec: Int) {
            Logger.i("[SendBirdCall] setCallConnectionTimeout(timeout: $timeoutSec)")
            // The same rule as the ringing timeout: only values greater than 0 replace the current
            // setting.
            if (timeoutSec > 0) callConnectionTimeoutSec = timeoutSec
        }

        /**
         * Sets the dialing sound on/off on when the device's mode is silent or vibrate. Default value is `false`.
         *
         * @param enable Set dialing sound on/off
         */
        @JvmStatic
        fun setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enable: Boolean) {
            Logger.i("[SendBirdCall] setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: $enable)")
            this.dialingSoundOnWhenSilentOrVibrateMode = enable
        }

        /**
         * Events default to the main thread until setThreadOption() changes this.
         */
        internal var threadOption: ThreadOption = ThreadOption.UI_THREAD
        internal var handlerForThreadOption: Handler? = null

        /**
         * Sets thread option.
         *
         * @param threadOption It decides which thread's handler will be used for receiving incoming events.
         * @param handler In case of ThreadOption.HANDLER, requires {@link Handler} instance to
         *                decide the thread.
         */
        @JvmStatic
        fun setThreadOption(threadOption: ThreadOption, handler: Handler) {
            Logger.i("[SendBirdCall] setThreadOption(threadOption: $threadOption, handler: $handler)")
            this.threadOption = threadOption
            // The handler is kept only for HANDLER. Switching back to UI_THREAD leaves any earlier
            // handler in place, but runOnThreadOption() ignores it in that mode.
            if (threadOption == ThreadOption.HANDLER) handlerForThreadOption = handler
        }

        /**
         * `ThreadOption` for handling incoming events.
         */
        enum class ThreadOption {
            UI_THREAD, HANDLER
        }
    }

    /**
     * Every public call goes through here. It never returns null: before a successful init() it
     * logs and throws the init runtime exception, so any SDK call made before init() fails with
     * that exception. It shares the object monitor with init(), so a caller cannot see an instance
     * while init() is still building it.
     */
    @Synchronized
    internal fun getInstance(): SendBirdCallMain {
        _instance?.let {
            return it
        } ?: let {
            Logger.e("[SendBirdCall] SendBirdCall instance hasn't been initialized. Try init().")
            throw SendBirdException.getInitRuntimeException()
        }
    }

    @JvmStatic
    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery {
        Logger.i("[SendBirdCall] createDirectCallLogListQuery()")
        // getInstance() throws on its own before init(), so this call either returns a query or
        // throws the init runtime exception.
        return getInstance()?.createDirectCallLogListQuery(params) ?: run { throw SendBirdException.getInitRuntimeException() }
    }

    /**
     * Creates a room.
     *
     * @param params A `RoomParams` instance to define some properties of a room.
     * @param handler The handler to receive the result of `createRoom()`(room, error)
     */
    @JvmStatic
    fun createRoom(params: RoomParams, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] createRoom(params: $params)")
        getInstance()?.createRoom(params, handler)
    }

    /**
     * Creates a room list query.
     *
     * @param params An `RoomListQuery.Params` instance to define some properties of a query.
     * @return A `RoomListQuery` instance.
     */
    @JvmStatic
    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.i("[SendBirdCall] createRoomListQuery(params: $params)")
        // As with the call log query, this method never returns null. Without init() it throws.
        return getInstance()?.createRoomListQuery(params) ?: throw SendBirdException.getInitRuntimeException()
    }

    /**
     * Clears all calls held by the main instance.
     */
    internal fun clearAllCalls() {
        getInstance()?.clearAllCalls()
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: Runnable) {
        // This overload adapts a Java Runnable to the lambda form, so both go through the same
        // thread-option dispatch.
        runOnThreadOption { runnable.run() }
    }

    /**
     * Runs the task on the thread chosen by the thread option.
     */
    @JvmStatic
    internal fun runOnThreadOption(runnable: () -> Unit?) {
        when (Options.threadOption) {
            Options.ThreadOption.UI_THREAD -> runOnUIThread { runnable() }
            // If no handler has been stored, the task is dropped without running. Nothing reports
            // this, so HANDLER mode relies on setThreadOption() having been given the handler.
            Options.ThreadOption.HANDLER -> Options.handlerForThreadOption?.let { it.post { runnable() } }
        }
    }

    @JvmStatic
    internal fun runOnUIThread(runnable: () -> Unit) {
        // This always posts to the main looper, even when already on the main thread. The task
        // therefore runs on a later loop pass, never inline.
        uiThreadHandler.post { runnable() }
    }

    /**
     * Updates custom items of the call.
     *
     * @param callId A call unique identifier.
     * @param customItems A custom items to update.
     * @param handler Result handler of `updateCustomItems()`(error)
     */
    @JvmStatic
    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] updateCustomItems(callId: $callId, customItems: $customItems, handler: $handler)")
        getInstance()?.updateCustomItems(callId, customItems, handler)
    }

    /**
     * Deletes custom items of the call.
     *
     * @param callId A call unique identifier.
     * @param customItemKeys A set of keys of custom items to delete.
     * @param handler Result handler of `deleteCustomItems()`(error)
     */
    @JvmStatic
    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteCustomItems(callId: $callId, customItemKeys: $customItemKeys, handler: $handler)")
        getInstance()?.deleteCustomItems(callId, customItemKeys, handler)
    }

    /**
     * Deletes all custom items of the call.
     *
     * @param callId A call unique identifier.
     * @param handler Result handler of `deleteAllCustomItems()`(error)
     */
    @JvmStatic
    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteAllCustomItems(callId: $callId, handler: $handler)")
        getInstance()?.deleteAllCustomItems(callId, handler)
    }
}
