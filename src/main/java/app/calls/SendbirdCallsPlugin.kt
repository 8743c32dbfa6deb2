/*
 * Connects a Flutter engine to the native calls SDK. On attach it registers one
 * BasicMessageChannel handler per host API method under the HostSendbirdInitApi,
 * HostSendbirdCallsApi and HostSendbirdRoomsApi names, builds three messengers on the same
 * BinaryMessenger, and registers two video view factories. Init channels go to handlers built on
 * the plugin itself, calls channels to handlers sharing one CallAcceptor, and rooms channels to
 * handlers sharing one PaymentHandler. Each handler also gets an integer, distinct within its
 * handler type. Detach exits the room, ends the direct call, disposes the views and sets every
 * field to null.
 */
package app.calls

import android.content.Context
import app.handlers.OperationHandler
import app.payment.PaymentHandler
import app.views.VideoViewFactory
import com.sendbird.calls.DirectCall
import com.sendbird.calls.Room
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Besides registering channels, the class is itself the target of the init handlers and is passed
 * to the CallAcceptor and PaymentHandler built on attach, so those can reach its public fields.
 */
class SendbirdCallsPlugin : FlutterPlugin, HostSendbirdInitApi {
    /**
     * Application context taken from the binding; null before attach and after detach.
     */
    var context: Context? = null

    /**
     * Created on each attach with the engine's BinaryMessenger and set to null on detach.
     */
    var callsMessenger: app.calls.SendbirdCallsMessenger? = null
    var roomsMessenger: app.calls.SendbirdRoomsMessenger? = null
    var initMessenger: app.calls.SendbirdInitMessenger? = null

    /**
     * Never given a value in this class; detach only ends or exits them and sets them to null.
     */
    var directCall: DirectCall? = null
    var room: Room? = null

    /**
     * One factory per view type, registered on attach; on detach its platformView, if any, is
     * disposed.
     */
    var remoteVideoViewFactory: app.views.VideoViewFactory? = null
    var localVideoViewFactory: app.views.VideoViewFactory? = null

    /**
     * Each attach builds new handlers, messengers and factories, replacing whatever the fields
     * held.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        val messenger = binding.binaryMessenger
        // Appended to every channel name below, so the Dart side must send on the same full names.
        val suffix = ""

        // Each message from Dart on this name is decoded with the API's codec and passed to the
        // handler; initialize and addListener use SdkInitHandler with 0 and 1, authenticate and
        // handleRemoteNotification use OperationHandler with 21 and 22.
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdInitApi.initialize$suffix", HostSendbirdInitApiCompanion.getCodec())
            .setMessageHandler(SdkInitHandler(this, 0))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdInitApi.authenticate$suffix", HostSendbirdInitApiCompanion.getCodec())
            .setMessageHandler(OperationHandler(21, this))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdInitApi.addListener$suffix", HostSendbirdInitApiCompanion.getCodec())
            .setMessageHandler(SdkInitHandler(this, 1))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdInitApi.handleRemoteNotification$suffix", HostSendbirdInitApiCompanion.getCodec())
            .setMessageHandler(OperationHandler(22, this))

        // One CallAcceptor is shared by every calls channel, so any state it keeps is common to
        // all of them.
        val callAcceptor = CallAcceptor(this)

        // The twelve CallMethodHandler channels take 0 to 11, each once, but not in channel order:
        // answerCall gets 1, getCall 9.
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.addListener$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 0))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.getCall$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 9))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.getOngoingCalls$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 10))
        // The two timeout setters go through OperationHandler wrapping callAcceptor, not
        // CallMethodHandler like the other call channels.
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.setRingingTimeout$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(OperationHandler(19, callAcceptor))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.setCallConnectionTimeout$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(OperationHandler(20, callAcceptor))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.endCall$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 11))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.answerCall$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 1))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.switchCamera$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 2))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.startVideo$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 3))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.stopVideo$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 4))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.muteMicrophone$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 5))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.unMuteMicrophone$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 6))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.mirrorLocalVideo$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 7))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdCallsApi.mirrorRemoteVideo$suffix", HostSendbirdCallsApiCompanion.getCodec())
            .setMessageHandler(CallMethodHandler(callAcceptor, 8))

        // Shared by all sixteen rooms channels, as callAcceptor is shared by the calls channels.
        val roomHandler = PaymentHandler(1, this)

        // RoomCommandHandler integers cover 0 to 15 once each: getCachedRoomById takes 0, the next
        // three 13 to 15, and exit onward 1 to 12 in order.
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.getCachedRoomById$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 0))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.fetchRoomById$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 13))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.addListener$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 14))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.enter$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 15))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.exit$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 1))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.removeAllListeners$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 2))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.removeListener$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 3))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.switchCamera$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 4))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.startVideo$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 5))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.stopVideo$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 6))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.fetchBluetoothDevices$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 7))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.resumeVideoCapturer$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 8))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.muteMicrophone$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 9))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.unMuteMicrophone$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 10))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.mirrorLocalVideo$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 11))
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.sendbird_calls_sdk.HostSendbirdRoomsApi.mirrorRemoteVideo$suffix", HostSendbirdRoomsApiCompanion.getCodec())
            .setMessageHandler(RoomCommandHandler(roomHandler, 12))

        // Built after every handler is registered, each wrapping the same BinaryMessenger the
        // channels use.
        callsMessenger = SendbirdCallsMessenger(messenger)
        roomsMessenger = SendbirdRoomsMessenger(messenger)
        initMessenger = SendbirdInitMessenger(messenger)
        // Two separate instances, so the remote and local views each have their own platformView.
        remoteVideoViewFactory = VideoViewFactory()
        localVideoViewFactory = VideoViewFactory()
        // Dart creates a platform view by passing this view type string; the !! reads the factory
        // assigned just above.
        binding.platformViewRegistry.registerViewFactory(
            "com.drhouse.sendbird.calls/views/remoteVideo",
            remoteVideoViewFactory!!,
        )
        binding.platformViewRegistry.registerViewFactory(
            "com.drhouse.sendbird.calls/views/localVideo",
            localVideoViewFactory!!,
        )
    }

    /**
     * Tears down the room, then the direct call, then context, messengers and views; each ?. skips
     * a field that is null.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Listeners are removed before exit() and the reference dropped after it.
        room?.removeAllListeners()
        room?.exit()
        room = null
        // The call's listener is set to null before end() is called.
        directCall?.setListener(null)
        directCall?.end()
        directCall = null
        // Context is cleared only after the room and call steps have run.
        context = null
        callsMessenger = null
        roomsMessenger = null
        initMessenger = null
        // dispose() runs only when the factory and its platformView are both non-null; the factory
        // is dropped either way.
        remoteVideoViewFactory?.platformView?.dispose()
        remoteVideoViewFactory = null
        localVideoViewFactory?.platformView?.dispose()
        localVideoViewFactory = null
    }
}
