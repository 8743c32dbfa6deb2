/*
 * Runs SendBird Calls features on a real connected direct call: hold, screen share, video capture,
 * recording, custom items and the call log. connectedCall signs in user "a<n>", logs in peer
 * "b<n>", dials, and lets the peer accept and answer before waiting for the connected event. The
 * peer and the call listener are shared by each test's calls and read in the order events arrive.
 * tearDown closes the peer and removes the SDK-wide recording listeners so nothing carries into
 * the next test.
 */
package com.sendbird.calls

import android.content.Intent
import android.view.ViewGroup
import callsserver.answerSdp
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.Peer
import support.RecordingCallListener
import support.result
import support.signIn
import support.waitUntil
import java.io.File
import java.nio.file.Files

/**
 * The SDK's other call features on a connected call (jobs B4 to B9): the SDK's user "a<n>" dials a
 * peer of the server, "b<n>", who answers.
 */
@RunWith(RobolectricTestRunner::class)
class SdkCallFeaturesTest {
    /**
     * Set only by connectedCall, so tearDown's close needs each test to connect at least once.
     */
    private lateinit var peer: Peer
    /**
     * Records the call's events as strings; await blocks until a matching one has arrived.
     */
    private val listener = RecordingCallListener()

    @After
    fun tearDown() {
        peer.close()
        // Recording listeners are registered on SendBirdCall itself, not on a call, so they
        // outlive the test unless removed here.
        SendBirdCall.removeAllRecordingListeners()
    }

    /**
     * 320 by 240 is the size the capture test expects for the bitmap.
     */
    private fun videoView() = SendBirdVideoView(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(320, 240)
    }

    private fun connectedCall(n: Int, video: Boolean = true): DirectCall {
        signIn("a$n")
        peer = Peer("b$n").login()
        val options = CallOptions().setLocalVideoView(videoView()).setRemoteVideoView(videoView())
        val call = SendBirdCall.dial(DialParams("b$n").setVideoCall(video).setCallOptions(options), null)!!
        call.setListener(listener)
        // The call id exists only after the dial reaches the server, and every peer request below
        // needs it.
        waitUntil(what = "call id") { call.callId != null }
        peer.callRequest("POST", call.callId!!, "accept", mapOf("audio_enabled" to true, "video_enabled" to true))
        // The peer answers with an SDP built from the offer it received, which lets the media
        // connect.
        peer.callRequest("POST", call.callId!!, "answer", mapOf("sdp" to answerSdp(peer.await("offer").get("sdp").asString)))
        // Waiting for "connected" makes every test start from a connected call.
        listener.await("connected")
        return call
    }

    @Test
    fun holdAndUnholdReachTheOtherSide() {
        val call = connectedCall(30)

        // result returns the handler's error, so null means success.
        assertNull(result { h -> call.hold(CompletionHandler(h)) })
        assertTrue(call.isOnHold)
        assertTrue(peer.await("hold").get("is_peer_on_hold").asBoolean)
        // A second hold is refused because the call is already held.
        assertEquals(SendBirdError.ERR_CALL_ALREADY_ON_HOLD, result { h -> call.hold(CompletionHandler(h)) }?.code)
        assertNull(result { h -> call.unhold(false, CompletionHandler(h)) })
        assertFalse(call.isOnHold)
        assertFalse(peer.await("hold").get("is_peer_on_hold").asBoolean)
        // Unhold is refused once the local user no longer holds the call.
        assertEquals(SendBirdError.ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER, result { h -> call.unhold(false, CompletionHandler(h)) }?.code)

        // A relayed hold keeps the holders itself; the call's media is held, so the screen share stops.
        assertNull(result { h -> call.startScreenShare(Intent(), CompletionHandler(h)) })
        (call as DirectCallImpl).onEvent(HoldPushCommand(isRelayed = true, isPeerOnHold = true))
        assertTrue(call.isOnHold)
        assertFalse(call.isLocalScreenShareEnabled)

        // A hold the peer asks for through the server arrives as a remote event, "local=false".
        peer.callRequest("PUT", call.callId!!, "hold", mapOf("is_hold" to true, "was_relayed" to false))
        listener.await("hold local=false onHold=true")
        assertTrue(call.isOnHold)
    }

    @Test
    fun screenShareStartsAndStopsOnlyOnAConnectedVideoCall() {
        val call = connectedCall(31)

        assertNull(result { h -> call.startScreenShare(Intent(), CompletionHandler(h)) })
        assertTrue(call.isLocalScreenShareEnabled)
        // A second start while sharing fails with 1800622, and a second stop below with 1800623.
        assertEquals(1800622, result { h -> call.startScreenShare(Intent(), CompletionHandler(h)) }?.code)
        assertNull(result { h -> call.stopScreenShare(CompletionHandler(h)) })
        assertFalse(call.isLocalScreenShareEnabled)
        assertEquals(1800623, result { h -> call.stopScreenShare(CompletionHandler(h)) }?.code)

        val audioCall = connectedCall(32, video = false)
        // An audio-only call refuses screen share with 1800620.
        assertEquals(1800620, result { h -> audioCall.startScreenShare(Intent(), CompletionHandler(h)) }?.code)
    }

    @Test
    fun aCaptureGivesABitmapOfTheViewsSize() {
        val call = connectedCall(33)
        var width = 0
        var height = 0
        var error: SendBirdException? = null
        call.captureLocalVideoView(CaptureVideoViewHandler { bitmap, e ->
            width = bitmap?.width ?: -1
            height = bitmap?.height ?: -1
            error = e
        })
        waitUntil(what = "capture") { width != 0 }

        assertNull(error)
        assertEquals(320 to 240, width to height)

        val audioCall = connectedCall(34, video = false)
        audioCall.captureRemoteVideoView(CaptureVideoViewHandler { _, e -> error = e })
        waitUntil(what = "capture error") { error != null }
        // Capturing the remote view of an audio-only call fails with 1800600.
        assertEquals(1800600, error?.code)
    }

    @Test
    fun aRecordingLeavesAnMp4File() {
        val call = connectedCall(35)
        val directory = Files.createTempDirectory("recording").toFile()
        var recordedPath: String? = null
        SendBirdCall.addRecordingListener("test", object : RecordingListener {
            override fun onRecordingSucceeded(call: DirectCall, recordingId: String, options: RecordingOptions, outputFilePath: String) {
                recordedPath = outputFilePath
            }

            override fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException) {}
        })
        var recordingId: String? = null
        val options = RecordingOptions(RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO, directory.path)
        // The callback hands back the recording id, which stopRecording needs below.
        call.startRecording(options) { id, _ -> recordingId = id }
        waitUntil(what = "recording") { recordingId != null }
        assertEquals("recording", peer.await("recording_status").get("recording_status").asString)
        // The short wait lets data be recorded, so the file-length check below can pass.
        Thread.sleep(500)

        assertTrue(call.stopRecording(recordingId!!))
        waitUntil(what = "recorded file") { recordedPath != null }
        // The file is named after the recording id, with .mp4, inside the given directory.
        assertEquals(File(directory, "$recordingId.mp4").path, recordedPath)
        assertTrue(File(recordedPath!!).length() > 0)
        // Stopping a recording that was already stopped returns false.
        assertFalse(call.stopRecording(recordingId!!))
    }

    @Test
    fun aRecordingNeedsAConnectedCallOfTheRightKind() {
        val audioCall = connectedCall(36, video = false)
        var error: SendBirdException? = null
        val options = RecordingOptions(RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO, "/tmp")
        audioCall.startRecording(options) { _, e -> error = e }
        waitUntil { error != null }
        // An audio-only call cannot take the REMOTE_AUDIO_AND_VIDEO type, so starting fails with
        // 1800611.
        assertEquals(1800611, error?.code)
    }

    @Test
    fun customItemsUpdateAndDeleteOnBothSides() {
        val call = connectedCall(37)
        var items: Map<String, String>? = null
        var keys: List<String>? = null
        // The handler receives the call's items and the keys the update touched.
        val handler = CustomItemsHandler { i, k, _ ->
            items = i
            keys = k
        }

        call.updateCustomItems(mapOf("a" to "1", "b" to "2"), handler)
        waitUntil { items != null }
        assertEquals(mapOf("a" to "1", "b" to "2"), call.customItems)
        assertEquals(listOf("a", "b"), keys?.sorted())
        assertEquals("1", peer.await("update_custom_items").getAsJsonObject("custom_items").get("a").asString)

        // Cleared so the wait below ends only on the delete's own callback.
        items = null
        call.deleteCustomItems(setOf("a"), handler)
        waitUntil { items != null }
        assertEquals(mapOf("b" to "2"), call.customItems)
        peer.await("delete_custom_items")

        var error: SendBirdException? = null
        call.deleteCustomItems(setOf("no-such-key")) { _, _, e -> error = e }
        waitUntil { error != null }
        assertEquals(SendBirdError.ERR_MALFORMED_DATA, error?.code)
        // A failed delete leaves the items as they were.
        assertEquals(mapOf("b" to "2"), call.customItems)

        peer.callRequest("PUT", call.callId!!, "custom_items", mapOf("custom_items" to mapOf("c" to "3")))
        // An update sent by the peer through the server reaches the listener with its keys.
        listener.await("itemsUpdated [c]")
        assertEquals("3", call.customItems["c"])
    }

    @Test
    fun theCallLogQueryPagesThroughPastCalls() {
        repeat(2) {
            val call = connectedCall(38)
            call.end()
            listener.await("ended")
            // The events are cleared and the peer closed so the next round's "connected" and
            // "ended" match only the new call.
            listener.events.clear()
            peer.close()
        }
        // A limit of 1 gives one log per page, so two past calls need a third call to next to
        // reach an empty page.
        val query = SendBirdCall.createDirectCallLogListQuery(DirectCallLogListQuery.Params().setLimit(1))
        val pages = mutableListOf<List<DirectCallLog>>()
        repeat(3) {
            var page: List<DirectCallLog>? = null
            query.next { logs, _ -> page = logs }
            waitUntil { page != null }
            pages.add(page!!)
        }

        assertEquals(listOf(1, 1, 0), pages.map { it.size })
        // The newest call comes first, so start times do not increase from page to page.
        assertTrue(pages[0][0].startedAt >= pages[1][0].startedAt)
        assertEquals(DirectCallEndResult.COMPLETED, pages[0][0].endResult)
        assertEquals(DirectCallUserRole.CALLER, pages[0][0].myRole)
        assertFalse(query.hasNext())
    }
}
