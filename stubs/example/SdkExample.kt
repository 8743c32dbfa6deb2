// The README's example of the calls SDK's caller (part B's start): an app that calls SendBirdCall
// as its own code would, following commands a user writes and printing results and events. Run
// under Robolectric (see host.HostSession).
package example

import android.content.Intent
import android.view.ViewGroup
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.EnterParams
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomListener
import com.sendbird.calls.RoomParams
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import host.HostSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Starts the example; the first argument names the command file ("-" or none: standard input).
 */
fun main(args: Array<String>) = HostSession.start(SdkExample::class.java, args.firstOrNull())

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SdkExample : HostSession() {
    private val context get() = RuntimeEnvironment.getApplication()
    private var call: DirectCall? = null
    private var room: Room? = null
    private var roomListQuery: RoomListQuery? = null
    private var callLogQuery: DirectCallLogListQuery? = null
    private var invitation: RoomInvitation? = null
    private var recordingId: String? = null

    @Test
    fun example() {
        if (System.getProperty("host.log") != null) ShadowLog.stream = System.out
        run()
    }

    private fun result(what: String, e: SendBirdException?) {
        print(if (e == null) "$what: ok" else "$what: error ${e.code} ${e.message}")
    }

    override fun handle(line: String) {
        val w = line.split(Regex("\\s+"))
        when (w[0]) {
            "init" -> print("init: ${SendBirdCall.init(context, w.getOrElse(1) { "" })}").also {
                SendBirdCall.addListener("example", incomingListener)
            }
            "auth" -> SendBirdCall.authenticate(AuthenticateParams(w[1]).setAccessToken(w.getOrNull(2))) { user, e ->
                if (e == null) print("authenticated: ${user?.userId}") else result("authenticate", e)
            }
            "deauth" -> SendBirdCall.deauthenticate { result("deauthenticate", it) }
            "register" -> SendBirdCall.registerPushToken(w[1], w.getOrNull(2) == "unique") { result("register", it) }
            "unregister" -> SendBirdCall.unregisterPushToken(w[1]) { result("unregister", it) }
            "unregisterAll" -> SendBirdCall.unregisterAllPushTokens { result("unregisterAll", it) }
            "ringingTimeout" -> SendBirdCall.Options.setRingingTimeout(w[1].toInt())
                .also { print("ringingTimeout: ${SendBirdCall.Options.ringingTimeoutSec}") }
            "connectionTimeout" -> SendBirdCall.Options.setCallConnectionTimeout(w[1].toInt())
                .also { print("connectionTimeout: ${SendBirdCall.Options.callConnectionTimeoutSec}") }
            "logger" -> SendBirdCall.setLoggerLevel(w[1].toInt())
            "sound" -> if (w[2] == "remove") {
                SendBirdCall.Options.removeDirectCallSound(SendBirdCall.SoundType.valueOf(w[1]))
            } else {
                SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.valueOf(w[1]), w[2].toInt())
            }
            "thread" -> SendBirdCall.Options.setThreadOption(
                SendBirdCall.Options.ThreadOption.valueOf(w[1]),
                android.os.Handler(android.os.Looper.getMainLooper())
            )
            "dial" -> {
                val params = DialParams(w[1]).setVideoCall(w.getOrNull(2) == "video").setCallOptions(callOptions())
                call = SendBirdCall.dial(params) { dialed, e ->
                    if (e == null) print("dialed: ${dialed?.callId}") else result("dial", e)
                }
                call?.setListener(callListener)
            }
            "accept" -> call?.accept(AcceptParams().setCallOptions(callOptions()))
            "end" -> call?.end()
            "mute" -> print("mute: ${call?.muteMicrophone()}")
            "unmute" -> print("unmute: ${call?.unmuteMicrophone()}")
            "startVideo" -> call?.startVideo()
            "stopVideo" -> call?.stopVideo()
            "switchCamera" -> call?.switchCamera { result("switchCamera", it) }
            "hold" -> call?.hold { result("hold", it) }
            "unhold" -> call?.unhold(w.getOrNull(1) == "force") { result("unhold", it) }
            "screenShare" -> if (w[1] == "start") {
                call?.startScreenShare(Intent()) { result("startScreenShare", it) }
            } else {
                call?.stopScreenShare { result("stopScreenShare", it) }
            }
            "capture" -> {
                val handler = com.sendbird.calls.handler.CaptureVideoViewHandler { bitmap, e ->
                    if (e == null) print("capture: ${bitmap?.width}x${bitmap?.height}") else result("capture", e)
                }
                if (w[1] == "local") call?.captureLocalVideoView(handler) else call?.captureRemoteVideoView(handler)
            }
            "record" -> if (w[1] == "start") {
                val type = RecordingOptions.RecordingType.valueOf(w.getOrElse(3) { "REMOTE_AUDIO_AND_VIDEO" })
                call?.startRecording(RecordingOptions(type, File(w[2]).absolutePath)) { id, e ->
                    if (e == null) {
                        recordingId = id
                        print("recording: $id")
                    } else {
                        result("startRecording", e)
                    }
                }
            } else {
                print("stopRecording: ${call?.stopRecording(recordingId.orEmpty())}")
            }
            "items" -> {
                val handler = com.sendbird.calls.handler.CustomItemsHandler { items, keys, e ->
                    if (e == null) print("items: $items changed $keys") else result("items", e)
                }
                when (w[1]) {
                    "update" -> call?.updateCustomItems(w.drop(2).associate { it.substringBefore('=') to it.substringAfter('=') }, handler)
                    "delete" -> call?.deleteCustomItems(w.drop(2).toSet(), handler)
                    else -> call?.deleteAllCustomItems(handler)
                }
            }
            "logs" -> {
                val query = callLogQuery?.takeIf { w.getOrNull(1) != "new" }
                    ?: SendBirdCall.createDirectCallLogListQuery(DirectCallLogListQuery.Params().setLimit(w.getOrNull(2)?.toInt() ?: 2))
                callLogQuery = query
                query.next { logs, e ->
                    if (e != null) return@next result("logs", e)
                    print("logs: ${logs?.map { "${it.callId} ${it.endResult} ${it.duration}ms" }} hasNext=${query.hasNext()}")
                }
            }
            "room" -> room(w.drop(1))
            "invite" -> room?.let { invite(it.roomId, w[1]) }
            "invitation" -> when (w[1]) {
                "accept" -> invitation?.accept { result("invitation accept", it) }
                "decline" -> invitation?.decline { result("invitation decline", it) }
                else -> invitation?.cancel { result("invitation cancel", it) }
            }
            else -> print("unknown command: ${w[0]}")
        }
    }

    private fun room(w: List<String>) {
        when (w[0]) {
            "create" -> {
                val type = if (w.getOrNull(1) == "audio") RoomType.LARGE_ROOM_FOR_AUDIO_ONLY else RoomType.SMALL_ROOM_FOR_VIDEO
                SendBirdCall.createRoom(RoomParams(type)) { created, e -> setRoom(created, e, "created") }
            }
            "fetch" -> SendBirdCall.fetchRoomById(w[1]) { fetched, e -> setRoom(fetched, e, "fetched") }
            "enter" -> room?.enter(EnterParams()) { e ->
                room?.localParticipant?.videoView = videoView()
                result("enter", e)
            }
            "exit" -> room?.exit().also { print("exit: ok") }
            "mute" -> room?.localParticipant?.muteMicrophone()
            "unmute" -> room?.localParticipant?.unmuteMicrophone()
            "startVideo" -> room?.localParticipant?.startVideo()
            "stopVideo" -> room?.localParticipant?.stopVideo()
            "list" -> {
                val query = roomListQuery?.takeIf { w.getOrNull(1) != "new" }
                    ?: SendBirdCall.createRoomListQuery(RoomListQuery.Params().setLimit(w.getOrNull(2)?.toInt() ?: 2))
                roomListQuery = query
                query.next { rooms, e ->
                    if (e != null) return@next result("rooms", e)
                    print("rooms: ${rooms.map { it.roomId }} hasNext=${query.hasNext()}")
                }
            }
        }
    }

    /**
     * Invitations are the app's own server's business: it asks the calls server for one, which
     * reaches the invitee (and this user's devices, for a cancel).
     */
    private fun invite(roomId: String, inviteeId: String) {
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(
            mapOf("inviter_id" to SendBirdCall.currentUser?.userId, "invitee_id" to inviteeId)
        ))
        val request = Request.Builder().url(System.getProperty("sendbird.calls.apiHost") + "/v1/rooms/$roomId/invitations").post(body).build()
        OkHttpClient().newCall(request).execute().use { print("invite: ${it.body()?.string()}") }
    }

    private fun setRoom(room: Room?, e: SendBirdException?, what: String) {
        if (e != null) return result(what, e)
        this.room = room
        room?.addListener("example", roomListener)
        print("room $what: ${room?.roomId}")
    }

    private fun callOptions() = CallOptions()
        .setLocalVideoView(videoView())
        .setRemoteVideoView(videoView())

    private fun videoView() = SendBirdVideoView(context).apply { layoutParams = ViewGroup.LayoutParams(320, 240) }

    private val incomingListener = object : SendBirdCallListener() {
        override fun onRinging(call: DirectCall) {
            this@SdkExample.call = call
            call.setListener(callListener)
            print("ringing: ${call.callId} from ${call.caller?.userId}")
        }

        override fun onInvitationReceived(invitation: RoomInvitation) {
            this@SdkExample.invitation = invitation
            room = invitation.room
            invitation.room.addListener("example", roomListener)
            print("invitation: ${invitation.roomInvitationId} to ${invitation.room.roomId} from ${invitation.inviter.userId}")
        }
    }

    private val callListener = object : DirectCallListener() {
        override fun onEstablished(call: DirectCall) = print("established: ${call.callId}")
        override fun onConnected(call: DirectCall) = print("connected: ${call.callId}")
        override fun onReconnecting(call: DirectCall) = print("reconnecting: ${call.callId}")
        override fun onReconnected(call: DirectCall) = print("reconnected: ${call.callId}")
        override fun onEnded(call: DirectCall) = print("ended: ${call.callId} ${call.endResult} by ${call.endedBy?.userId}")
        override fun onRemoteAudioSettingsChanged(call: DirectCall) = print("remote audio: ${call.isRemoteAudioEnabled}")
        override fun onRemoteVideoSettingsChanged(call: DirectCall) = print("remote video: ${call.isRemoteVideoEnabled}")
        override fun onLocalVideoSettingsChanged(call: DirectCall) = print("local video: ${call.isLocalVideoEnabled}")
        override fun onRemoteRecordingStatusChanged(call: DirectCall) = print("remote recording: ${call.remoteRecordingStatus}")
        override fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) = print("items updated: $updatedKeys ${call.customItems}")
        override fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) = print("items deleted: $deletedKeys ${call.customItems}")
        override fun onUserHoldStatusChanged(call: DirectCall, isLocalUser: Boolean, isUserOnHold: Boolean) =
            print("hold: local=$isLocalUser onHold=$isUserOnHold callOnHold=${call.isOnHold}")
    }

    private val roomListener = object : RoomListener {
        override fun onRemoteParticipantEntered(participant: RemoteParticipant) = print("participant entered: ${participant.user?.userId}")
        override fun onRemoteParticipantExited(participant: RemoteParticipant) = print("participant exited: ${participant.user?.userId}")
        override fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) = print("participant stream: ${participant.user?.userId}")
        override fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) = print("participant audio: ${participant.isAudioEnabled}")
        override fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) = print("participant video: ${participant.isVideoEnabled}")
        override fun onInvitationAccepted(roomInvitation: RoomInvitation) = print("invitation accepted: ${roomInvitation.invitee.userId}")
        override fun onInvitationDeclined(roomInvitation: RoomInvitation) = print("invitation declined: ${roomInvitation.invitee.userId}")
        override fun onInvitationCanceled(roomInvitation: RoomInvitation) = print("invitation canceled: ${roomInvitation.inviter.userId}")
        override fun onDeleted() = print("room deleted")
    }
}
