/*
 * Exercises rooms from the SDK's side against the test server: creating, entering and exiting, the
 * reconnect retry, media state updates, paging the room list and invitations. Each test signs in
 * a<n> and logs in peer b<n>. The peer either joins rooms through the server's REST endpoints with
 * request, or watches the events that the SDK's actions cause through await and events. result
 * turns a completion handler into a returned value, which is the error, or null on success.
 * Invitations received by the SDK's listener are kept in arrival order in a list that the tests
 * index into.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.SendBirdCallListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Peer
import support.pumpFor
import support.result
import support.signIn
import support.waitUntil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rooms as the SDK's caller uses them (job B10): the SDK's user "a<n>" and a peer, "b<n>".
 */
@RunWith(RobolectricTestRunner::class)
class SdkRoomTest {
    /**
     * Set by signInWithPeer, which every test calls before anything else, so tearDown can close it
     * without a check.
     */
    private lateinit var peer: Peer
    /**
     * Written from the SDK's listener callback and read by the polling test thread, so a
     * thread-safe list is used.
     */
    private val invitations = CopyOnWriteArrayList<RoomInvitation>()

    @After
    fun tearDown() {
        peer.close()
        SendBirdCall.removeAllListeners()
    }

    private fun signInWithPeer(n: Int) {
        signIn("a$n")
        peer = Peer("b$n").login()
        // onRinging gets an empty body; only invitations are recorded, in the order they arrive,
        // so invitations[i] is the (i+1)-th one received.
        SendBirdCall.addListener("test", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) {}

            override fun onInvitationReceived(invitation: RoomInvitation) {
                invitations.add(invitation)
            }
        })
    }

    /**
     * Creates a small video room and blocks until the handler supplies it. The error is ignored,
     * so a failed creation shows up only as a waitUntil timeout.
     */
    private fun createRoom(): Room {
        var room: Room? = null
        SendBirdCall.createRoom(RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO)) { r, _ -> room = r }
        waitUntil(what = "room") { room != null }
        return room!!
    }

    @Test
    fun aCreatedRoomIsEnteredAndExitedWithTheOthersSeeingIt() {
        signInWithPeer(40)
        val room = createRoom()
        // A created room is cached, so the lookup by its id returns the same object.
        assertEquals(room, SendBirdCall.getCachedRoomById(room.roomId))
        // The peer joins through the REST endpoint before the SDK enters, so it is already a
        // remote participant at entry. Its participant id is kept so that it can be removed at the
        // end.
        val peerParticipant = peer.request("POST", "/v1/rooms/${room.roomId}/participants", mapOf("is_audio_enabled" to true))
            .getAsJsonObject("participant").get("participant_id").asString

        // A null result means success. Entering with video off still fills localParticipant with
        // the signed-in user.
        assertNull(result { h -> room.enter(EnterParams().setVideoEnabled(false), CompletionHandler(h)) })
        val local = room.localParticipant!!
        assertEquals("a40", local.user?.userId)
        assertEquals(listOf("b40"), room.remoteParticipants.map { it.user?.userId })
        // The peer sees the SDK's participant enter with the same id the SDK holds locally, and
        // then sees it connect.
        assertEquals(local.participantId, peer.await("room_participant_entered").getAsJsonObject("participant").get("participant_id").asString)
        peer.await("room_participant_connected")
        // A second enter while already inside fails with an error instead of entering again.
        assertEquals(1800700, result { h -> room.enter(EnterParams(), CompletionHandler(h)) }?.code)

        room.exit()
        peer.await("room_participant_exited")
        // Exiting clears localParticipant; this is checked after the peer has seen the exit.
        assertNull(room.localParticipant)
        // The peer's own participant is removed, leaving the room empty.
        peer.request("DELETE", "/v1/rooms/${room.roomId}/participants/$peerParticipant")
    }

    @Test
    fun anExitWhileTheEndpointWaitsToReconnectEndsTheRetry() {
        signInWithPeer(44)
        val room = createRoom()
        assertNull(result { h -> room.enter(EnterParams(), CompletionHandler(h)) })
        // Reaches into the room's endpoint so that the test can fake a failed reconnection and
        // watch whether a retry starts.
        val endpoint = room.localParticipant!!.roomContext!!.endpoint!!
        var reconnecting = false
        endpoint.onReconnecting = { reconnecting = true }
        // The failure can only be injected once the endpoint has installed its peer-connection
        // listener.
        waitUntil(what = "the connected endpoint's listener") { endpoint.peerConnectionClient.peerConnectionClientEvent != null }

        // Simulates the peer connection giving up; the endpoint then drops and waits before
        // retrying.
        endpoint.peerConnectionClient.peerConnectionClientEvent!!.onPeerConnectionReconnectionFailed()
        waitUntil(what = "the endpoint to drop") { !endpoint.isConnected }
        // Exiting during that wait must cancel the retry. pumpFor runs past the longest wait, so a
        // retry that exit failed to cancel would have set reconnecting.
        room.exit()
        // The retry waits 5 to 6 seconds.
        pumpFor(6500)
        assertFalse(reconnecting)
    }

    @Test
    fun backToBackMediaChangesLeaveTheOthersWithTheLastState() {
        signInWithPeer(43)
        val room = createRoom()
        // A peer participant joins so that someone receives the room_participant_updated events.
        peer.request("POST", "/v1/rooms/${room.roomId}/participants", mapOf("is_audio_enabled" to true))
        assertNull(result { h -> room.enter(EnterParams(), CompletionHandler(h)) })
        val local = room.localParticipant!!
        // Reads the newest room_participant_updated the peer has received as an (audio, video)
        // pair, or null if there is none yet.
        fun lastSeen() = peer.events.lastOrNull { it.get("cmd").asString == "room_participant_updated" }
            ?.getAsJsonObject("participant")?.let { it.get("is_audio_enabled").asBoolean to it.get("is_video_enabled").asBoolean }

        // Each pair of changes goes out at once; the others end with the second one's state.
        val pairs = listOf(local::muteMicrophone to local::stopVideo, local::startVideo to local::unmuteMicrophone,
            local::stopVideo to local::muteMicrophone, local::unmuteMicrophone to local::startVideo)
        // Three rounds of four pairs. Each pair flips audio and video together in a different
        // order: mute then stopVideo leaves (false, false), and the next pair restores (true,
        // true).
        repeat(3) {
            for ((first, second) in pairs) {
                first()
                second()
                // The expected pair is read from the local participant after both calls, so it is
                // the state the second change left behind.
                val expected = local.isAudioEnabled to local.isVideoEnabled
                waitUntil(what = "state $expected") { lastSeen() == expected }
                // After the match, a short pump lets any late update arrive, so the assertion
                // fails if an older state overwrote the final one.
                pumpFor(200)
                assertEquals(expected, lastSeen())
            }
        }
        room.exit()
    }

    @Test
    fun theRoomListQueryPagesThroughRooms() {
        signInWithPeer(41)
        // Three rooms are created in order, and the query is limited to exactly them at two rooms
        // per page.
        val created = (1..3).map { createRoom().roomId }
        val query = SendBirdCall.createRoomListQuery(RoomListQuery.Params().setLimit(2).setRoomIds(created))

        val pages = mutableListOf<List<String>>()
        // hasNext stays true until the query reports the end; each next is awaited before the loop
        // checks again.
        while (query.hasNext()) {
            var page: List<Room>? = null
            query.next { rooms, _ -> page = rooms }
            waitUntil { page != null }
            pages.add(page!!.map { it.roomId })
        }

        // Three rooms with a limit of 2 give a page of 2 and then a page of 1.
        assertEquals(listOf(2, 1), pages.map { it.size })
        assertEquals(created.toSet(), pages.flatten().toSet())
        // Adjacent ids across all pages go from a later-created room to an earlier one, so the
        // list runs newest first.
        assertTrue(pages.flatten().zipWithNext().all { (newer, older) -> created.indexOf(newer) > created.indexOf(older) })
    }

    @Test
    fun invitationsAreAcceptedDeclinedAndCanceled() {
        signInWithPeer(42)
        val room = createRoom()
        // The app's own server asks for the invitations.
        fun invite(inviter: String, invitee: String) =
            peer.request("POST", "/v1/rooms/${room.roomId}/invitations", mapOf("inviter_id" to inviter, "invitee_id" to invitee))

        // The peer invites the SDK user. Accepting the invitation shows up on the peer's side with
        // a42 as the invitee.
        invite("b42", "a42")
        waitUntil(what = "invitation") { invitations.size == 1 }
        assertEquals("b42", invitations[0].inviter.userId)
        assertNull(result { h -> invitations[0].accept(CompletionHandler(h)) })
        assertEquals("a42", peer.await("room_invitation_accepted").getAsJsonObject("invitee").get("user_id").asString)

        // A second invitation between the same pair arrives as a new entry at index 1 and is
        // declined.
        invite("b42", "a42")
        waitUntil(what = "second invitation") { invitations.size == 2 }
        assertNull(result { h -> invitations[1].decline(CompletionHandler(h)) })
        peer.await("room_invitation_declined")

        // An invitation this user sent reaches its own devices, so that it can cancel it.
        invite("a42", "b42")
        waitUntil(what = "own invitation") { invitations.size == 3 }
        // The SDK user, as the inviter, cancels its own invitation through the copy its device
        // received.
        assertNull(result { h -> invitations[2].cancel(CompletionHandler(h)) })
        peer.await("room_invitation_canceled")
        // Nothing is pending any more.
        assertEquals(1800208, result { h -> invitations[2].cancel(CompletionHandler(h)) }?.code)
    }
}
