/*
 * Drives the plugin end to end through PluginHarness against a local CallsTestServer. Peer logs in
 * as "a<n>" and dials or acts over the server's API, while the harness sends host API requests as
 * Dart would and waits for the plugin's calls back to Dart. Most tests go through signIn and then
 * connect before making a few host calls, checking the typed responses and the events the peer or
 * Dart sees. Each test uses its own n, giving it users no other test touches. tearDown closes the
 * peer and puts the ringing timeout back.
 */
package app.calls

import com.sendbird.calls.SendBirdCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.SurfaceViewRenderer
import support.CallsTestServer
import support.Peer
import support.PluginHarness
import support.pumpFor

/**
 * Direct calls from the engine's side (jobs A3 to A11): a peer of the server dials the plugin's
 * user, who is "b<n>" here.
 */
@RunWith(RobolectricTestRunner::class)
class PluginDirectCallTest {
    private lateinit var engine: PluginHarness
    private lateinit var peer: Peer

    @Before
    fun setUp() = CallsTestServer.start()

    @After
    fun tearDown() {
        peer.close()
        // Restores the ringing timeout that anUnansweredCallEndsAfterTheRingingTimeout lowers to
        // 1, since it is set on SendBirdCall's static options.
        SendBirdCall.Options.setRingingTimeout(60)
    }

    /**
     * Order matters here. Initialize comes before authenticate, the init listener before any dial
     * so that ringing reaches Dart, and the views before a call that needs them; the peer logs in
     * last.
     */
    private fun signIn(n: Int, views: Boolean = true) {
        engine = PluginHarness().attach()
        engine.response("HostSendbirdInitApi.initialize", InitializeRequest("test-app"))
        engine.response("HostSendbirdInitApi.authenticate", AuthenticateRequest("b$n", "b$n-token"))
        engine.call("HostSendbirdInitApi.addListener", "flutter")
        if (views) {
            engine.createView("localVideo", 320.0, 240.0)
            engine.createView("remoteVideo", 320.0, 240.0)
        }
        peer = Peer("a$n").login()
    }

    /**
     * The peer dials, the plugin answers, and the peer offers: the call connects on the plugin's
     * side. Gives the call's id.
     */
    private fun connect(n: Int): String {
        signIn(n)
        val callId = peer.dial("b$n")
        engine.awaitDart("onRinging")
        // Added once ringing has handed the plugin its call, so that later call events such as
        // onConnected can reach Dart.
        engine.call("HostSendbirdCallsApi.addListener")
        assertEquals(AnswerCallResponse(AcceptStatus.CALL_ANSWERED), engine.response("HostSendbirdCallsApi.answerCall"))
        // The answer counts only once the peer sees accept; the peer's offer then gets the
        // plugin's answer back.
        peer.await("accept")
        peer.callRequest("POST", callId, "offer", mapOf("sdp" to Peer.OFFER_SDP))
        peer.await("answer")
        engine.awaitDart("onConnected")
        return callId
    }

    @Test
    fun aDialRingsDartWithTheCaller() {
        signIn(1)
        peer.dial("b1")

        // Dart's onRinging gets a one-element list holding the caller "a1".
        assertEquals(listOf(Caller("a1", "A1")), engine.awaitDart("FlutterSendbirdInitApi.onRinging"))
        assertEquals(AddCallListenerResponse(AddCallListenerState.LISTENER_ADDED), engine.response("HostSendbirdCallsApi.addListener"))
    }

    @Test
    fun answeringConnectsTheCallAndDartGetsItsEvents() {
        connect(2)

        assertEquals(null, engine.awaitDart("onEstablished"))
        assertEquals(listOf(LocalAudioSettings(true)), engine.awaitDart("onLocalAudioDeviceChanged"))
        // The plugin's user has only this call, so single() gives its id.
        val callId = SendBirdCall.ongoingCalls.single().callId!!
        // Each PUT from the peer reaches Dart as the matching remote settings event.
        peer.callRequest("PUT", callId, "audio", mapOf("is_enabled" to false))
        assertEquals(listOf(RemoteAudioSettings(false)), engine.awaitDart("onRemoteAudioSettingsChanged"))
        peer.callRequest("PUT", callId, "video", mapOf("is_enabled" to false))
        assertEquals(listOf(RemoteVideoSettings(false)), engine.awaitDart("onRemoteVideoSettingsChanged"))
    }

    @Test
    fun anAudioCallIsAnsweredBeforeFlutterMadeTheViews() {
        signIn(10, views = false)
        // An audio call needs no views, so answering works before Flutter creates them.
        peer.dial("b10", isVideoCall = false)
        engine.awaitDart("onRinging")
        engine.call("HostSendbirdCallsApi.addListener")

        assertEquals(AnswerCallResponse(AcceptStatus.CALL_ANSWERED), engine.response("HostSendbirdCallsApi.answerCall"))
        peer.await("accept")
    }

    @Test
    fun endCallEndsTheCallOnBothSides() {
        connect(3)

        assertEquals(EndCallResponse(EndCallState.CALL_ENDED), engine.response("HostSendbirdCallsApi.endCall"))
        assertEquals("completed", peer.await("end").get("end_result").asString)
        engine.awaitDart("onEnded")
    }

    @Test
    fun mediaChangesReachTheOtherSide() {
        connect(4)

        // Each change is checked on the peer's status event before the next is made. Stopping
        // video is also reported to Dart as a local settings change.
        assertEquals(CallMuteMicrophoneResponse(CallMuteMicrophoneState.MICROPHONE_MUTED), engine.response("HostSendbirdCallsApi.muteMicrophone"))
        assertEquals(false, peer.await("audio_status").get("is_enabled").asBoolean)
        assertEquals(CallUnMuteMicrophoneResponse(CallUnMuteMicrophoneState.MICROPHONE_UN_MUTED), engine.response("HostSendbirdCallsApi.unMuteMicrophone"))
        assertEquals(true, peer.await("audio_status").get("is_enabled").asBoolean)
        assertEquals(CallStopVideoResponse(CallStopVideoState.VIDEO_STOPPED), engine.response("HostSendbirdCallsApi.stopVideo"))
        assertEquals(false, peer.await("video_status").get("is_enabled").asBoolean)
        assertEquals(listOf(LocalVideoSettings(false)), engine.awaitDart("onLocalVideoSettingsChanged"))
        assertEquals(CallStartVideoResponse(CallStartVideoState.VIDEO_STARTED), engine.response("HostSendbirdCallsApi.startVideo"))
        assertEquals(true, peer.await("video_status").get("is_enabled").asBoolean)
        assertEquals(
            DirectCallsSwitchCameraResponse(DirectCallsSwitchCameraState.CAMERA_SWITCHED),
            engine.response("HostSendbirdCallsApi.switchCamera")
        )
    }

    @Test
    fun mirroringNeedsTheViews() {
        signIn(5, views = false)
        // Without views the request answers NO_VIDEO_VIEW rather than throwing; once both views
        // exist, both mirror calls succeed.
        assertEquals(CallMirrorVideoResponse(CallMirrorVideoState.NO_VIDEO_VIEW), engine.response("HostSendbirdCallsApi.mirrorLocalVideo", true))

        val local = engine.createView("localVideo", 320.0, 240.0) as VideoViewPlatformView
        engine.createView("remoteVideo", 320.0, 240.0)
        // The created view takes the width passed at creation, 320.
        assertEquals(320, local.videoView.layoutParams.width)
        assertEquals(CallMirrorVideoResponse(CallMirrorVideoState.MIRRORED), engine.response("HostSendbirdCallsApi.mirrorLocalVideo", true))
        assertEquals(CallMirrorVideoResponse(CallMirrorVideoState.MIRRORED), engine.response("HostSendbirdCallsApi.mirrorRemoteVideo", false))
    }

    @Test
    fun getCallAdoptsACallByItsId() {
        connect(6)
        val callId = SendBirdCall.ongoingCalls.single().callId!!
        // Cleared so that the FOUND result below must come from getCall picking the call up again.
        engine.plugin.directCall = null

        assertEquals(GetCallResponse(GetCallState.NOT_FOUND), engine.response("HostSendbirdCallsApi.getCall", GetCallRequest("no-such-call")))
        assertEquals(GetCallResponse(GetCallState.FOUND), engine.response("HostSendbirdCallsApi.getCall", GetCallRequest(callId)))
        assertEquals(callId, engine.plugin.directCall?.callId)
        engine.plugin.directCall = null
        // getOngoingCalls adopts the ongoing call in the same way.
        assertEquals(GetOnGoingCallsResponse(GetCallState.FOUND), engine.response("HostSendbirdCallsApi.getOngoingCalls"))
        assertEquals(callId, engine.plugin.directCall?.callId)
    }

    @Test
    fun aPushPayloadMakesTheCallRing() {
        // There is no authenticate here, so the plugin starts signed out.
        engine = PluginHarness().attach()
        engine.response("HostSendbirdInitApi.initialize", InitializeRequest("test-app"))
        engine.call("HostSendbirdInitApi.addListener", "flutter")
        peer = Peer("a7").login()
        // b7 has never connected, so the server hands the dial to the push service.
        peer.dial("b7")
        // The push that the server recorded is read as JSON into the map Dart would pass on.
        val data = com.google.gson.Gson().fromJson(CallsTestServer.lastPush(), Map::class.java)

        assertEquals(
            HandleRemoteNotificationResult(HandleRemoteNotificationState.HANDLED),
            engine.response("HostSendbirdInitApi.handleRemoteNotification", data)
        )
        assertEquals(listOf(Caller("a7", "A7")), engine.awaitDart("onRinging"))
        // Any map without the call payload is answered NOT_HANDLED.
        assertEquals(
            HandleRemoteNotificationResult(HandleRemoteNotificationState.NOT_HANDLED),
            engine.response("HostSendbirdInitApi.handleRemoteNotification", mapOf("other" to "data"))
        )
    }

    @Test
    fun anUnansweredCallEndsAfterTheRingingTimeout() {
        signIn(8)
        // Ringing is set to one second, and the wait below for the peer's end event is longer, to
        // give the timeout time to fire.
        engine.call("HostSendbirdCallsApi.setRingingTimeout", 1)
        peer.dial("b8")
        engine.awaitDart("onRinging")
        engine.call("HostSendbirdCallsApi.addListener")

        assertEquals("no_answer", peer.await("end", 10000).get("end_result").asString)
        engine.awaitDart("onEnded")
    }

    @Test
    fun detachEndsTheHeldCallAndReleasesTheViews() {
        connect(9)
        val local = engine.plugin.localVideoViewFactory!!.platformView!!.videoView
        assertTrue(isInitialized(local))

        // Detaching ends the call for the peer, clears directCall and releases the renderer of the
        // view checked above.
        engine.detach()

        assertEquals("completed", peer.await("end").get("end_result").asString)
        assertEquals(null, engine.plugin.directCall)
        // Gives any late callback time to arrive before checking that Dart got no onEnded.
        pumpFor(200)
        // The listener was taken off before the end, so Dart hears nothing.
        assertTrue(engine.toDart.none { it.first.endsWith("onEnded") })
        assertFalse(isInitialized(local))
    }

    /**
     * Reads SurfaceViewRenderer's private isInitialized field by reflection to see whether the
     * renderer is still initialized.
     */
    private fun isInitialized(view: SurfaceViewRenderer) =
        SurfaceViewRenderer::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.getBoolean(view)
}
