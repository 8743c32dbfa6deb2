/*
 * Drives outgoing and incoming direct calls end to end against the test server, with the SDK
 * signed in as a<n> and a server-side Peer as b<n>. Each test signs in and uses dial to place a
 * call and wait for its acknowledgement. It then steers the call from the peer side through
 * callRequest and checks the end result both on the SDK's call and in the event the peer receives.
 * RecordingCallListener collects the call's events so that await can block on each in turn. The
 * peer and the SDK's global options belong to one test at a time and are reset in tearDown.
 */
package com.sendbird.calls

import callsserver.answerSdp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sendbird.calls.handler.SendBirdCallListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.CallsTestServer
import support.Peer
import support.RecordingCallListener
import support.signIn
import support.waitUntil

/**
 * Direct calls as the SDK's caller makes them (jobs B1 and B3): the SDK's user "a<n>" and a peer
 * of the server, "b<n>".
 */
@RunWith(RobolectricTestRunner::class)
class SdkDirectCallTest {
    /**
     * Set by dial or by the ringing tests and closed in tearDown; it stays null when a test never
     * logs a peer in, which is why close goes through a safe call.
     */
    private var peer: Peer? = null
    /**
     * JUnit makes a new test instance for each test, so this recorder starts empty every time and
     * events never carry over between tests.
     */
    private val listener = RecordingCallListener()

    @After
    fun tearDown() {
        peer?.close()
        // Listeners are global SDK state; the onRinging listeners added by the ringing tests would
        // otherwise keep firing in later tests.
        SendBirdCall.removeAllListeners()
        // Options are global too: anUnansweredCallEndsAsNotAnswered lowers the timeout to 1
        // second, which would end later tests' calls before they could be answered.
        SendBirdCall.Options.setRingingTimeout(60)
    }

    /**
     * Logs peer b<n> in before dialing so that it is online to be rung, and dials it with video
     * unless asked otherwise. dial returns the call at once, but its handler fires only when the
     * server acknowledges it; waiting for that makes sure callId is set before connect or the
     * peer's requests use it. The assertion checks that the handler and the return value are the
     * same object.
     */
    private fun dial(n: Int, video: Boolean = true): DirectCall {
        signIn("a$n")
        peer = Peer("b$n").login()
        var dialed: DirectCall? = null
        val call = SendBirdCall.dial(DialParams("b$n").setVideoCall(video).setCallOptions(CallOptions())) { c, _ -> dialed = c }!!
        call.setListener(listener)
        waitUntil(what = "dial ack") { dialed != null }
        assertEquals(call, dialed)
        return call
    }

    /**
     * The peer, rung, accepts and answers the SDK's offer.
     */
    private fun connect(call: DirectCall) {
        // The order follows the signalling: the peer's accept makes the SDK send its offer, and
        // the answer built from that offer's SDP is posted back. Only after that can the media
        // connect, which is what the final await waits for.
        val callId = call.callId!!
        peer!!.callRequest("POST", callId, "accept", mapOf("audio_enabled" to true, "video_enabled" to true))
        val offer = peer!!.await("offer")
        peer!!.callRequest("POST", callId, "answer", mapOf("sdp" to answerSdp(offer.get("sdp").asString)))
        listener.await("connected")
    }

    @Test
    fun aDialedCallRingsTheCalleeConnectsAndEnds() {
        // dial(11) makes the SDK user a11 and the peer b11, so the caller in the peer's dial event
        // must be a11.
        val call = dial(11)
        val dial = peer!!.await("dial")
        assertEquals("a11", dial.getAsJsonObject("caller").get("user_id").asString)

        connect(call)
        // connect has already awaited connected; containsAll also checks that established was
        // recorded, without fixing the order of the two.
        assertTrue(listener.events.containsAll(listOf("established", "connected")))
        call.end()
        listener.await("ended")

        // The SDK user ended a connected call, so the local result is COMPLETED, the peer's end
        // event carries completed, and endedBy names a11.
        assertEquals(DirectCallEndResult.COMPLETED, call.endResult)
        assertEquals("completed", peer!!.await("end").get("end_result").asString)
        assertEquals("a11", call.endedBy?.userId)
        assertEquals(call.callId, call.callLog?.callId)
    }

    @Test
    fun endingBeforeTheAnswerCancelsTheCall() {
        val call = dial(12)
        peer!!.await("dial")

        // Ending before the peer accepts becomes a cancel, so the peer receives a cancel event
        // instead of end.
        call.end()
        listener.await("ended")

        assertEquals(DirectCallEndResult.CANCELED, call.endResult)
        assertEquals("canceled", peer!!.await("cancel").get("end_result").asString)
    }

    @Test
    fun aDeclinedCallEndsAsDeclined() {
        val call = dial(13)
        peer!!.await("dial")

        // The peer ends the ringing call with declined; the SDK reports DECLINED and records b13
        // as the user who ended it.
        peer!!.callRequest("POST", call.callId!!, "end", mapOf("end_result" to "declined"))
        listener.await("ended")

        assertEquals(DirectCallEndResult.DECLINED, call.endResult)
        assertEquals("b13", call.endedBy?.userId)
    }

    @Test
    fun anUnansweredCallEndsAsNotAnswered() {
        // With a 1-second ringing timeout and no one answering, the call ends by itself. The
        // 10-second await leaves room for the timeout and the server round trip.
        SendBirdCall.Options.setRingingTimeout(1)
        val call = dial(14)

        listener.await("ended", 10000)

        assertEquals(DirectCallEndResult.NO_ANSWER, call.endResult)
        assertEquals("no_answer", peer!!.await("end").get("end_result").asString)
    }

    @Test
    fun aDialIsRefusedForOneselfAndFailsForAnUnknownUser() {
        signIn("a15")
        var error: SendBirdException? = null
        // Dialing one's own id is refused at once: dial returns null and the error arrives through
        // the handler.
        assertNull(SendBirdCall.dial(DialParams("a15")) { _, e -> error = e })
        waitUntil { error != null }
        assertEquals(1800101, error?.code)

        error = null
        // An unknown callee still yields a call object, so the listener is attached. The server's
        // failure then reaches the handler and also ends the call with DIAL_FAILED.
        val call = SendBirdCall.dial(DialParams("nobody")) { _, e -> error = e }!!
        call.setListener(listener)
        waitUntil { error != null }
        assertEquals(1400103, error?.code)
        listener.await("ended")
        assertEquals(DirectCallEndResult.DIAL_FAILED, call.endResult)
    }

    @Test
    fun aCallRingsTheSdksListenerAndConnectsWhenAccepted() {
        signIn("a16")
        // The peer is also stored in the field so that tearDown closes it.
        val peer = Peer("b16").login().also { this.peer = it }
        var ringing: DirectCall? = null
        // The listener is attached inside onRinging, so the ringing call's later events are
        // recorded from the moment it rings.
        SendBirdCall.addListener("test", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) {
                ringing = call
                call.setListener(listener)
            }
        })

        // The roles are reversed here: the peer is the caller and the SDK user is the callee.
        val callId = peer.dial("a16")
        waitUntil(what = "ringing") { ringing != null }
        assertEquals("b16", ringing!!.caller?.userId)
        // The SDK user is connected, so the ring arrives over the websocket rather than through a
        // push.
        assertEquals(RingingSource.WEBSOCKET, ringing!!.ringingSource)
        // Unlike connect, after the accept it is the peer that sends the offer, and the SDK
        // answers it.
        ringing!!.accept(AcceptParams())
        peer.await("accept")
        peer.callRequest("POST", callId, "offer", mapOf("sdp" to Peer.OFFER_SDP))
        peer.await("answer")

        listener.await("connected")
        // The peer hangs up with completed, and the callee's call ends with the same result.
        peer.callRequest("POST", callId, "end", mapOf("end_result" to "completed"))
        listener.await("ended")
        assertEquals(DirectCallEndResult.COMPLETED, ringing!!.endResult)
    }

    @Test
    fun aPushPayloadRingsOnlyTheClientsItIsFor() {
        signIn("a17")
        // Makes the test's own listener the only one registered.
        SendBirdCall.removeAllListeners()
        var ringing: DirectCall? = null
        SendBirdCall.addListener("test", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) {
                ringing = call
            }
        })
        // b17 has never connected: the server hands the dial to the push service.
        peer = Peer("a18").login()
        peer!!.dial("b17")
        @Suppress("UNCHECKED_CAST")
        val data = Gson().fromJson(CallsTestServer.lastPush(), Map::class.java) as Map<String, String>
        val payload = Gson().fromJson(data.getValue("sendbird_call"), JsonObject::class.java)

        // A payload for another client is taken (acknowledged) but does not ring here.
        payload.addProperty("receiver_type", "client")
        // Together with receiver_type client, naming a different client id aims the payload at
        // another client.
        payload.addProperty("client_id", "another-client")
        // A payload under sendbird_call is taken and returns true even though it will not ring. A
        // map without that key is not taken and returns false.
        assertTrue(SendBirdCall.handleFirebaseMessageData(mapOf("sendbird_call" to payload.toString())))
        assertFalse(SendBirdCall.handleFirebaseMessageData(mapOf("other" to "data")))
        // Ringing is asynchronous, so the test sleeps and pumps the looper for a while before
        // checking that nothing rang.
        Thread.sleep(300)
        support.pumpFor(200)
        assertNull(ringing)

        // The unaltered payload names no other client, so it rings. Its source is PUSH because it
        // did not arrive over the websocket.
        assertTrue(SendBirdCall.handleFirebaseMessageData(data))
        waitUntil(what = "ringing") { ringing != null }
        assertEquals("a18", ringing!!.caller?.userId)
        assertEquals(RingingSource.PUSH, ringing!!.ringingSource)
    }
}
