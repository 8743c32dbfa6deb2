/*
 * A client-side registry for group rooms. createRoom and fetchRoomById send requests and route any
 * room in the response through onRoomFetched, which keeps one Room per id in a concurrent cache.
 * Pushed room commands arrive through eventListener. Invitation pushes build or reuse a cached
 * RoomInvitation and go either to the registered call listeners or to the invitation's room. Every
 * other room push goes to the cached room with that id. Callbacks to app code are posted through
 * runOnThreadOption.
 */
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventDispatcher
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.room.CreateRoomRequest
import com.sendbird.calls.internal.command.room.FetchRoomRequest
import com.sendbird.calls.internal.command.room.RoomPushCommand
import com.sendbird.calls.internal.command.room.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the rooms this client has seen and the invitations it got, and hands each room event to
 * its room.
 */
internal class RoomManager(
    private val context: Context,
    private val commandSender: CommandSender
) : RoomFetchListener, WebSocketClient.AliveDelegate {
    /**
     * Keyed by room id. Entries are added only by onRoomFetched and are never removed in this
     * class.
     */
    private val rooms = ConcurrentHashMap<String, Room>()
    /**
     * Keyed by invitation id. A repeated push for the same id returns the first invitation object
     * built.
     */
    private val invitations = ConcurrentHashMap<String, RoomInvitation>()
    /**
     * Keyed by a key the caller chooses. Adding with an existing key replaces that listener.
     */
    private val sendBirdCallListeners = ConcurrentHashMap<String, SendBirdCallListener>()

    /**
     * Commands that are not room pushes reach this listener and are dropped.
     */
    val eventListener = EventDispatcher.EventListener { command ->
        if (command is RoomPushCommand) onEvent(command)
    }

    fun addSendBirdCallListener(key: String, listener: SendBirdCallListener) {
        sendBirdCallListeners[key] = listener
    }

    fun removeSendBirdCallListener(key: String): SendBirdCallListener? = sendBirdCallListeners.remove(key)

    fun removeAllSendBirdCallListeners() {
        sendBirdCallListeners.clear()
    }

    fun createRoom(params: RoomParams, handler: RoomHandler?) {
        commandSender.send(CreateRoomRequest(params.roomType, params.customItems)) { response, e ->
            val roomObject = (response as? RoomResponse)?.roomObject
            // Every returned room, including a new one, is cached before the handler sees it.
            val room = roomObject?.let { onRoomFetched(it) }
            // A success without a room object becomes a wrong-response error, so on success the
            // handler never gets a null room with a null error. A transport error takes precedence
            // over this check.
            val error = e ?: if (room == null) SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE) else null
            SendBirdCall.runOnThreadOption { handler?.onResult(room, error) }
        }
    }

    /**
     * A room id the server does not know gives neither a room nor an error.
     */
    fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        commandSender.send(FetchRoomRequest(roomId)) { response, e ->
            val room = (response as? RoomResponse)?.roomObject?.let { onRoomFetched(it) }
            SendBirdCall.runOnThreadOption { handler?.onResult(room, e) }
        }
    }

    fun getCachedRoomById(roomId: String): Room? = rooms[roomId]

    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? = invitations[roomInvitationId]

    override fun onRoomFetched(roomObject: RoomObject): Room {
        // Kotlin's getOrPut on a ConcurrentMap never replaces an existing entry, so repeated
        // fetches of an id return the same Room. update then runs on it, even when the room was
        // just built.
        val room = rooms.getOrPut(roomObject.roomId) { Room(roomObject, context, commandSender) }
        room.update(roomObject)
        return room
    }

    /**
     * Required by AliveDelegate; rooms do nothing when the socket reports alive.
     */
    override fun onAlive() {}

    private fun onEvent(command: RoomPushCommand) {
        // Only the three reply types go to the invitation's room. For any other type, a push
        // naming a room that is not in the cache is dropped.
        when (command.type) {
            "room_invitation" -> {
                // A push without an invitation id, inviter, invitee or resolvable room is dropped
                // with no callback.
                val invitation = invitationOf(command) ?: return
                SendBirdCall.runOnThreadOption {
                    // The listener map is read when the posted task runs, so listeners added after
                    // the push but before the task runs still get the invitation.
                    sendBirdCallListeners.values.forEach { it.onInvitationReceived(invitation) }
                }
            }
            "room_invitation_accepted", "room_invitation_declined", "room_invitation_canceled" -> {
                val invitation = invitationOf(command) ?: return
                // The type string is passed through so the room can tell accept, decline and
                // cancel apart.
                invitation.room.onInvitationReplied(command.type, invitation)
            }
            else -> rooms[command.roomId]?.onEvent(command)
        }
    }

    private fun invitationOf(command: RoomPushCommand): RoomInvitation? {
        val invitationId = command.invitationId ?: return null
        // A cached invitation is returned unchanged; later pushes do not refresh its inviter,
        // invitee or room.
        invitations[invitationId]?.let { return it }
        // A room object in the push takes precedence and also refreshes the cache. Otherwise the
        // cached room for the push's room id is used.
        val room = command.roomObject?.let { onRoomFetched(it) } ?: rooms[command.roomId] ?: return null
        val inviter = command.inviter ?: return null
        val invitee = command.invitee ?: return null
        // An invitation is cached only once every field is present, so a later complete push can
        // still build it after an incomplete one.
        return RoomInvitation(invitationId, inviter, invitee, room, commandSender).also { invitations[invitationId] = it }
    }
}
