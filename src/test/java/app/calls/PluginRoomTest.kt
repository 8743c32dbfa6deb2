/*
 * Drives rooms end to end through PluginHarness against a local CallsTestServer. In signIn, Peer
 * "a<n>" creates a video room by REST and the plugin signs in as "b<n>"; the harness then sends
 * room host requests as Dart would. enter fetches the room, adds the listener and enters.
 * peerJoins puts the peer into the same room with a connected stream so that participant events
 * flow. Tests check typed responses, the events Dart receives and the participant updates the peer
 * sees.
 */
package app.calls

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.CallsTestServer
import support.Peer
import support.PluginHarness

/**
 * Rooms from the engine's side (jobs A12 to A15): a peer of the server makes the room and joins it
 * too; the plugin's user is "b<n>".
 */
@RunWith(RobolectricTestRunner::class)
class PluginRoomTest {
    private lateinit var engine: PluginHarness
    private lateinit var peer: Peer
    /**
     * Set by signIn to the room the peer created, and used by every room request below.
     */
    private lateinit var roomId: String

    @Before
    fun setUp() = CallsTestServer.start()

    @After
    fun tearDown() = peer.close()

    private fun signIn(n: Int, views: Boolean = true) {
        engine = PluginHarness().attach()
        // Unlike the direct call tests, no init listener is added; the room events Dart awaits
        // arrive after enter adds the rooms listener.
        engine.response("HostSendbirdInitApi.initialize", InitializeRequest("test-app"))
        engine.response("HostSendbirdInitApi.authenticate", AuthenticateRequest("b$n", "b$n-token"))
        if (views) {
            engine.createView("localVideo", 320.0, 240.0)
            engine.createView("remoteVideo", 320.0, 240.0)
        }
        peer = Peer("a$n").login()
        roomId = peer.request("POST", "/v1/rooms", mapOf("room_type" to "small_room_for_video"))
            .getAsJsonObject("room").get("room_id").asString
    }

    private fun enter(n: Int) {
        signIn(n)
        // Fetching first gives the plugin its room, which enter and the media calls then act on.
        engine.response("HostSendbirdRoomsApi.fetchRoomById", roomId)
        engine.call("HostSendbirdRoomsApi.addListener", "flutter")
        assertEquals(EnterRoomResponse(EnterRoomState.ROOM_ENTERED), engine.response("HostSendbirdRoomsApi.enter"))
    }

    /**
     * The peer enters the room and connects its stream; gives its participant id.
     */
    private fun peerJoins(): String {
        // The peer becomes a participant with audio and video on, posts an offer to make an
        // endpoint, and then marks it connected, after which the tests expect the stream-started
        // event.
        val participantId = peer.request("POST", "/v1/rooms/$roomId/participants", mapOf("is_audio_enabled" to true, "is_video_enabled" to true))
            .getAsJsonObject("participant").get("participant_id").asString
        val endpointId = peer.request("POST", "/v1/rooms/$roomId/participants/$participantId/endpoints", mapOf("offer_sdp" to Peer.OFFER_SDP))
            .get("endpoint_id").asString
        peer.request("POST", "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId/connected")
        return participantId
    }

    @Test
    fun aRoomIsFetchedFromTheServerThenFoundInTheCache() {
        signIn(1)

        // Nothing is cached before the first fetch. An unknown id fetches NO_ROOM_FOUND, and after
        // a real fetch the cache holds the room.
        assertEquals(GetCachedRoomByIdResponse(GetCachedRoomByIdState.NO_CACHE_FOUND), engine.response("HostSendbirdRoomsApi.getCachedRoomById", roomId))
        assertEquals(FetchByRoomIdResponse(FetchByRoomIdState.NO_ROOM_FOUND), engine.response("HostSendbirdRoomsApi.fetchRoomById", "no-such-room"))
        assertEquals(FetchByRoomIdResponse(FetchByRoomIdState.ROOM_FETCHED), engine.response("HostSendbirdRoomsApi.fetchRoomById", roomId))
        assertEquals(GetCachedRoomByIdResponse(GetCachedRoomByIdState.CACHE_INITIALIZED), engine.response("HostSendbirdRoomsApi.getCachedRoomById", roomId))
        // The fetch also makes the room the plugin's current one.
        assertEquals(roomId, engine.plugin.room?.roomId)
    }

    @Test
    fun enteringGivesDartTheOtherParticipantsEventsUntilExit() {
        enter(2)

        val participantId = peerJoins()
        // Dart hears the peer enter, start its stream, change audio and leave, in this order.
        engine.awaitDart("onRemoteParticipantEntered")
        engine.awaitDart("onRemoteParticipantStreamStarted")
        peer.request("PUT", "/v1/rooms/$roomId/participants/$participantId", mapOf("is_audio_enabled" to false, "is_video_enabled" to true))
        engine.awaitDart("onRemoteAudioSettingsChanged")
        peer.request("DELETE", "/v1/rooms/$roomId/participants/$participantId")
        engine.awaitDart("onRemoteParticipantExited")

        assertEquals(ExitRoomResponse(ExitRoomState.ROOM_EXITED), engine.response("HostSendbirdRoomsApi.exit"))
        // Once out, a second exit is the SDK's error.
        val again = engine.response("HostSendbirdRoomsApi.exit") as ExitRoomResponse
        assertEquals(ExitRoomState.EXCEPTION, again.state)
        assertEquals(1800702L, again.exception?.code)
    }

    @Test
    fun entryNeedsTheLocalVideoView() {
        signIn(3, views = false)
        // The room is fetched, so the local view is the only missing piece.
        engine.response("HostSendbirdRoomsApi.fetchRoomById", roomId)

        assertEquals(EnterRoomResponse(EnterRoomState.NO_LOCAL_VIDEO_VIEW), engine.response("HostSendbirdRoomsApi.enter"))
    }

    @Test
    fun roomMediaAnswerTheirStatesAndTheOthersSeeThem() {
        enter(4)
        peerJoins()

        // Each change shows up for the peer as a room_participant_updated event with the flag
        // turned off; the later calls are checked only on their responses.
        assertEquals(MuteMicrophoneResponse(MuteMicrophoneState.MUTED), engine.response("HostSendbirdRoomsApi.muteMicrophone"))
        assertEquals(false, participantOf(peer.await("room_participant_updated")).get("is_audio_enabled").asBoolean)
        assertEquals(StopVideoResponse(StopVideoState.VIDEO_STOPPED), engine.response("HostSendbirdRoomsApi.stopVideo"))
        assertEquals(false, participantOf(peer.await("room_participant_updated")).get("is_video_enabled").asBoolean)
        assertEquals(UnMuteMicrophoneResponse(UnMuteMicrophoneState.UN_MUTED), engine.response("HostSendbirdRoomsApi.unMuteMicrophone"))
        assertEquals(StartVideoResponse(StartVideoState.VIDEO_STARTED), engine.response("HostSendbirdRoomsApi.startVideo"))
        assertEquals(
            GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.CAMERA_SWITCHED),
            engine.response("HostSendbirdRoomsApi.switchCamera")
        )
        assertEquals(ResumeVideoCapturerStateMessage(ResumeVideoCapturerState.RESUMED), engine.response("HostSendbirdRoomsApi.resumeVideoCapturer"))
        assertEquals(FetchBluetoothDevicesResponse(FetchBluetoothDevicesState.FETCHED), engine.response("HostSendbirdRoomsApi.fetchBluetoothDevices"))
        // Removing "flutter", the id added in enter, and then removing all listeners both report
        // success.
        assertEquals(RemoveListenerResponse(RemoveListenerState.LISTENER_REMOVED), engine.response("HostSendbirdRoomsApi.removeListener", "flutter"))
        assertEquals(RemoveAllListenersResponse(RemoveAllListenersState.LISTENERS_REMOVED), engine.response("HostSendbirdRoomsApi.removeAllListeners"))
    }

    @Test
    fun roomMediaWithoutALocalParticipant() {
        signIn(5)
        // The room is fetched but never entered, so there is no local participant and each media
        // call reports NO_LOCAL_PARTICIPANT.
        engine.response("HostSendbirdRoomsApi.fetchRoomById", roomId)

        assertEquals(MuteMicrophoneResponse(MuteMicrophoneState.NO_LOCAL_PARTICIPANT), engine.response("HostSendbirdRoomsApi.muteMicrophone"))
        assertEquals(
            GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.NO_LOCAL_PARTICIPANT),
            engine.response("HostSendbirdRoomsApi.switchCamera")
        )
        assertEquals(StartVideoResponse(StartVideoState.NO_LOCAL_PARTICIPANT), engine.response("HostSendbirdRoomsApi.startVideo"))
    }

    @Test
    fun roomMirroringUsesThePluginsViews() {
        signIn(6, views = false)
        // Mirroring uses the plugin's views, so it answers NO_VIDEO_VIEW until they are created.
        assertEquals(MirrorLocalVideoResponse(MirrorLocalVideoState.NO_VIDEO_VIEW), engine.response("HostSendbirdRoomsApi.mirrorLocalVideo", true))

        engine.createView("localVideo", 320.0, 240.0)
        engine.createView("remoteVideo", 320.0, 240.0)
        assertEquals(MirrorLocalVideoResponse(MirrorLocalVideoState.MIRRORED), engine.response("HostSendbirdRoomsApi.mirrorLocalVideo", true))
        assertEquals(MirrorRemoteVideoResponse(MirrorRemoteVideoState.MIRRORED), engine.response("HostSendbirdRoomsApi.mirrorRemoteVideo", false))
    }

    @Test
    fun detachLeavesTheHeldRoom() {
        enter(7)
        peerJoins()

        // Detaching while in the room makes the plugin leave it: the peer sees the participant
        // exit, and the plugin no longer holds a room.
        engine.detach()

        peer.await("room_participant_exited")
        assertEquals(null, engine.plugin.room)
    }

    /**
     * Takes the participant object out of a room event.
     */
    private fun participantOf(event: JsonObject) = event.getAsJsonObject("participant")
}
