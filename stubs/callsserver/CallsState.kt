// Stand-in for the calls server: its state (users, sessions, sockets, push tokens, direct calls, rooms, invitations)
// and what each request does to it, under one lock.
package callsserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.java_websocket.WebSocket
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

/**
 * A refusal, sent as {"error": true, "code": code, "message": message}.
 */
class ApiError(val code: Int, message: String) : Exception(message)

/**
 * A user the server knows, with the access token that logs it in.
 */
class UserEntry(val userId: String, val accessToken: String, val nickname: String?)

/**
 * The user of a request (from its session token) and the SDK instance it came from.
 */
class Sender(val userId: String, val clientId: String)

/** Writes the server's JSON; nulls are kept, so {"room": null} and {"next": null} go out as such. */
val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

private val random = SecureRandom()

private fun uuid() = UUID.randomUUID().toString()

private fun now() = System.currentTimeMillis()

private fun randomKey(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.let { Base64.getEncoder().encodeToString(it) }

private fun notFound(what: String): Nothing = throw ApiError(400200, "$what not found.")

// Reading request bodies.
fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.bool(key: String, default: Boolean): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: default

fun JsonObject.strMap(key: String): Map<String, String> =
    get(key)?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.associate { it.key to it.value.asString } ?: emptyMap()

fun JsonObject.strList(key: String): List<String>? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

class CallsState(users: List<UserEntry>, private val log: (String) -> Unit) {
    private class PushToken(val token: String, val type: String?, var deviceInfo: JsonElement?)

    private class Call(
        val callId: String,
        val callerId: String,
        val calleeId: String,
        val isVideoCall: Boolean,
        val callerClientId: String,
        val callerConstraints: Map<String, Boolean>,
        val callerCapabilities: JsonElement,
        val customItems: MutableMap<String, String>,
        val dialedAt: Long,
        val shortLivedToken: String
    ) {
        var calleeClientId: String? = null
        var acceptedAt = 0L
        var endedAt = 0L
        var endResult: String? = null
        var endedBy: String? = null
        var endSeq = 0L

        /** The dial reached none of the callee's sockets: it waits for push or retrieval. */
        var waitingDial = false
        val retrievedBy = HashSet<String>()
        val holdedBy = LinkedHashSet<String>()
        val isRinging get() = acceptedAt == 0L && endResult == null
    }

    private class Room(
        val roomId: String,
        val roomType: String,
        val createdAt: Long,
        val createdBy: String,
        val customItems: Map<String, String>,
        val seq: Long
    ) {
        val state = "open"
        val participants = ArrayList<Participant>()
        val current get() = participants.filter { it.state != "exited" }
    }

    private class Participant(val participantId: String, val userId: String, val enteredAt: Long, var audio: Boolean, var video: Boolean) {
        var state = "entered"
        var exitedAt = 0L
        val endpoints = HashSet<String>()
    }

    private class Invitation(val invitationId: String, val roomId: String, val inviterId: String, val inviteeId: String) {
        var state = "pending"
    }

    private val lock = Any()
    private val users = users.associateBy { it.userId }
    private val sessions = HashMap<String, String>()
    private val sockets = HashMap<String, LinkedHashMap<String, WebSocket>>()
    private val pushTokens = HashMap<String, MutableList<PushToken>>()
    private val calls = LinkedHashMap<String, Call>()
    private val rooms = LinkedHashMap<String, Room>()
    private val invitations = ArrayList<Invitation>()
    private var seq = 0L

    // Sessions and sockets.

    fun login(userId: String, body: JsonObject): Any = synchronized(lock) {
        val user = users[userId]
        if (user == null || user.accessToken != body.str("access_token")) throw ApiError(400302, "Invalid access token.")
        val token = uuid()
        sessions[token] = userId
        mapOf("session_token" to token, "user" to userJson(userId), "stats_interval" to 5)
    }

    fun sessionUser(token: String?): String? = synchronized(lock) { token?.let { sessions[it] } }

    /**
     * Keeps the socket under its user and client id; null (and nothing kept) for a bad token.
     */
    fun openSocket(token: String?, clientId: String, socket: WebSocket): String? = synchronized(lock) {
        val userId = token?.let { sessions[it] } ?: return null
        sockets.getOrPut(userId) { LinkedHashMap() }[clientId] = socket
        userId
    }

    fun closeSocket(socket: WebSocket) = synchronized(lock) {
        sockets.values.forEach { byClient -> byClient.values.removeIf { it === socket } }
    }

    /**
     * Sends the event to the user's sockets whose client id passes the filter; the count sent.
     */
    private fun send(userId: String, event: Map<String, Any?>, toClient: (String) -> Boolean = { true }): Int {
        val text = gson.toJson(event)
        var sent = 0
        sockets[userId]?.forEach { (clientId, socket) ->
            if (!toClient(clientId)) return@forEach
            try {
                socket.send(text)
                sent++
                log("EVENT ${event["cmd"]} -> $userId/$clientId")
            } catch (e: Exception) {
                log("EVENT ${event["cmd"]} -> $userId/$clientId failed: ${e.message}")
            }
        }
        return sent
    }

    // Users.

    private fun userJson(userId: String): Map<String, Any?> = linkedMapOf(
        "user_id" to userId,
        "nickname" to users[userId]?.nickname,
        "profile_url" to "",
        "metadata" to emptyMap<String, String>(),
        "is_active" to true
    )

    private fun callUser(userId: String, role: String) = userJson(userId) + ("role" to role)

    private fun requireSelf(sender: Sender, userId: String) {
        if (sender.userId != userId) notFound("User")
    }

    // Push tokens.

    fun registerPushToken(sender: Sender, userId: String, body: JsonObject): Any = synchronized(lock) {
        requireSelf(sender, userId)
        val token = body.str("push_token") ?: throw ApiError(400200, "push_token is missing.")
        val type = body.str("token_type")
        val tokens = pushTokens.getOrPut(userId) { ArrayList() }
        if (body.bool("is_unique", false)) tokens.removeIf { it.type == type && it.token != token }
        val existing = tokens.find { it.token == token && it.type == type }
        if (existing != null) existing.deviceInfo = body["device_info"] else tokens += PushToken(token, type, body["device_info"])
        emptyMap<String, Any>()
    }

    fun updatePushToken(sender: Sender, userId: String, body: JsonObject): Any = synchronized(lock) {
        requireSelf(sender, userId)
        val pushToken = pushTokens[userId]?.find { it.token == body.str("push_token") && it.type == body.str("token_type") }
            ?: notFound("Push token")
        pushToken.deviceInfo = body["device_info"]
        emptyMap<String, Any>()
    }

    fun unregisterPushToken(sender: Sender, userId: String, body: JsonObject): Any = synchronized(lock) {
        requireSelf(sender, userId)
        val removed = pushTokens[userId]?.removeIf { it.token == body.str("push_token") && it.type == body.str("token_type") } ?: false
        if (!removed) notFound("Push token")
        emptyMap<String, Any>()
    }

    fun unregisterAllPushTokens(sender: Sender, userId: String, body: JsonObject): Any = synchronized(lock) {
        requireSelf(sender, userId)
        pushTokens[userId]?.removeIf { it.type == body.str("token_type") }
        emptyMap<String, Any>()
    }

    fun pushAck(): Any = emptyMap<String, Any>()

    // Direct calls.

    private fun findCall(sender: Sender, callId: String): Call {
        val call = calls[callId]
        if (call == null || (sender.userId != call.callerId && sender.userId != call.calleeId)) {
            throw ApiError(1400102, "Call not found.")
        }
        return call
    }

    private fun otherSide(call: Call, userId: String) = if (userId == call.callerId) call.calleeId else call.callerId

    /**
     * To the side's call client: the caller's dialing client, the callee's accepting one (all the
     * callee's sockets before the accept).
     */
    private fun sendToSide(call: Call, userId: String, event: Map<String, Any?>) {
        val clientId = if (userId == call.callerId) call.callerClientId else call.calleeClientId
        send(userId, event) { clientId == null || it == clientId }
    }

    private fun callEvent(cmd: String, callId: String, fields: Map<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("cmd" to cmd, "call_id" to callId) + fields

    private fun callLog(
        call: Call,
        userId: String,
        endResult: String = call.endResult ?: "none",
        endedBy: String? = call.endedBy,
        endedAt: Long = call.endedAt
    ): Map<String, Any?> = linkedMapOf(
        "call_id" to call.callId,
        "started_at" to if (call.acceptedAt > 0) call.acceptedAt else call.dialedAt,
        "ended_at" to endedAt,
        "duration" to if (call.acceptedAt > 0 && endedAt > 0) endedAt - call.acceptedAt else 0L,
        "user_role" to if (userId == call.callerId) "caller" else "callee",
        "ended_by" to endedBy,
        "participants" to listOf(callUser(call.callerId, "caller"), callUser(call.calleeId, "callee")),
        "end_result_ex" to endResult,
        "is_video_call" to call.isVideoCall,
        "custom_items" to call.customItems.toMap()
    )

    private fun dialEvent(call: Call, deliveryType: String) = callEvent(
        "dial", call.callId, linkedMapOf(
            "is_video_call" to call.isVideoCall,
            "caller" to callUser(call.callerId, "caller"),
            "callee" to callUser(call.calleeId, "callee"),
            "custom_items" to call.customItems.toMap(),
            "constraints" to call.callerConstraints,
            "capabilities" to call.callerCapabilities,
            "delivery_info" to mapOf("type" to deliveryType),
            "short_lived_token" to call.shortLivedToken
        )
    )

    fun dial(sender: Sender, body: JsonObject): Any = synchronized(lock) {
        val calleeId = body.str("callee_id")
        if (calleeId == null || calleeId !in users) throw ApiError(1400103, "Callee does not exist.")
        if (calleeId == sender.userId) throw ApiError(1400104, "You cannot dial yourself.")
        val call = Call(
            callId = uuid(),
            callerId = sender.userId,
            calleeId = calleeId,
            isVideoCall = body.bool("is_video_call", false),
            callerClientId = sender.clientId,
            callerConstraints = mapOf("audio" to body.bool("audio_enabled", true), "video" to body.bool("video_enabled", true)),
            callerCapabilities = body["capabilities"] ?: JsonArray(),
            customItems = body.strMap("custom_items").toMutableMap(),
            dialedAt = now(),
            shortLivedToken = uuid()
        )
        calls[call.callId] = call
        if (send(calleeId, dialEvent(call, "ws")) == 0) {
            call.waitingDial = true
            val pushData = linkedMapOf(
                "command" to dialEvent(call, "push"),
                "receiver_type" to "user",
                "client_id" to "",
                "push_tracking_id" to uuid(),
                "session_key" to mapOf("key" to randomKey(32), "vier_key" to randomKey(16))
            )
            // The push is only logged here, whereas the Calls service itself would send it to the
            // callee's registered push tokens.
            log("PUSH " + gson.toJson(mapOf("sendbird_call" to gson.toJson(pushData))))
        }
        linkedMapOf(
            "call_id" to call.callId,
            "is_video_call" to call.isVideoCall,
            "caller" to callUser(call.callerId, "caller"),
            "callee" to callUser(call.calleeId, "callee")
        )
    }

    /**
     * The dials still ringing this user that no socket of its got, each once per client.
     */
    fun retrieveCommands(sender: Sender): Any = synchronized(lock) {
        val commands = calls.values
            .filter { it.calleeId == sender.userId && it.isRinging && it.waitingDial && sender.clientId !in it.retrievedBy }
            .map { call ->
                call.retrievedBy += sender.clientId
                dialEvent(call, "cmd_retrieving")
            }
        mapOf("commands" to commands)
    }

    fun dialReceived(sender: Sender, callId: String): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        sendToSide(call, call.callerId, callEvent("dial_received", callId, emptyMap()))
        emptyMap<String, Any>()
    }

    fun accept(sender: Sender, callId: String, body: JsonObject): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        if (sender.userId != call.calleeId || !call.isRinging) throw ApiError(1400101, "Invalid call status.")
        call.calleeClientId = sender.clientId
        call.acceptedAt = now()
        call.waitingDial = false
        sendToSide(
            call, call.callerId, callEvent(
                "accept", callId, linkedMapOf(
                    "constraints" to mapOf("audio" to body.bool("audio_enabled", true), "video" to body.bool("video_enabled", true)),
                    "capabilities" to (body["capabilities"] ?: JsonArray())
                )
            )
        )
        val log = callLog(call, call.calleeId, "other_device_accepted", call.calleeId, call.acceptedAt)
        send(call.calleeId, callEvent("end", callId, linkedMapOf("end_result" to "other_device_accepted", "call_log" to log))) {
            it != sender.clientId
        }
        emptyMap<String, Any>()
    }

    /**
     * Hands the listed body fields to the other side as the event cmd.
     */
    fun relay(sender: Sender, callId: String, cmd: String, body: JsonObject, keys: List<String>): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        val fields = keys.filter { body.has(it) }.associateWith { body[it] }
        sendToSide(call, otherSide(call, sender.userId), callEvent(cmd, callId, fields))
        emptyMap<String, Any>()
    }

    fun hold(sender: Sender, callId: String, body: JsonObject): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        val isHold = body.bool("is_hold", false)
        if (isHold) call.holdedBy += sender.userId else call.holdedBy -= sender.userId
        val holdedBy = call.holdedBy.toList()
        sendToSide(
            call, otherSide(call, sender.userId),
            callEvent("hold", callId, linkedMapOf("is_relayed" to false, "is_peer_on_hold" to isHold, "holded_by" to holdedBy))
        )
        mapOf("is_relayed" to false, "holded_by" to holdedBy)
    }

    fun updateCustomItems(sender: Sender, callId: String, body: JsonObject): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        val items = body.strMap("custom_items")
        call.customItems.putAll(items)
        val fields = linkedMapOf("custom_items" to call.customItems.toMap(), "updated_keys" to items.keys.toList(), "affected_at" to now())
        sendToSide(call, otherSide(call, sender.userId), callEvent("update_custom_items", callId, fields))
        fields
    }

    fun deleteCustomItems(sender: Sender, callId: String, body: JsonObject): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        val keys = body.strList("keys") ?: call.customItems.keys.toList()
        if (keys.any { it !in call.customItems }) notFound("Custom item")
        val deleted = keys.filter { call.customItems.remove(it) != null }
        val fields = linkedMapOf("custom_items" to call.customItems.toMap(), "deleted_keys" to deleted, "affected_at" to now())
        sendToSide(call, otherSide(call, sender.userId), callEvent("delete_custom_items", callId, fields))
        fields
    }

    /**
     * The first end closes the call and tells the other side; any end answers the call's log.
     */
    fun end(sender: Sender, callId: String, body: JsonObject): Any = synchronized(lock) {
        val call = findCall(sender, callId)
        if (call.endResult == null) {
            val endResult = body.str("end_result") ?: "unknown"
            call.endResult = endResult
            call.endedBy = sender.userId
            call.endedAt = now()
            call.endSeq = ++seq
            call.waitingDial = false
            val other = otherSide(call, sender.userId)
            val cmd = if (endResult == "canceled") "cancel" else "end"
            send(other, callEvent(cmd, callId, linkedMapOf("end_result" to endResult, "call_log" to callLog(call, other))))
            if (endResult == "declined") {
                val declined = mapOf("decline_response" to mapOf("call_log" to callLog(call, sender.userId)))
                send(sender.userId, callEvent("other_device_declined", callId, declined)) { it != sender.clientId }
            }
        }
        mapOf("call_log" to callLog(call, sender.userId))
    }

    fun alive(sender: Sender, callId: String): Any = synchronized(lock) {
        findCall(sender, callId)
        emptyMap<String, Any>()
    }

    /**
     * The user's ended calls, newest first; the token is the end sequence number the last page
     * stopped at.
     */
    fun callLogs(sender: Sender, userId: String, query: Map<String, String>): Any = synchronized(lock) {
        requireSelf(sender, userId)
        val limit = query["limit"]?.toIntOrNull() ?: 20
        val before = query["token"]?.toLongOrNull() ?: Long.MAX_VALUE
        val ended = calls.values
            .filter { it.endResult != null && (it.callerId == userId || it.calleeId == userId) && it.endSeq < before }
            .sortedByDescending { it.endSeq }
        val page = ended.take(limit)
        mapOf("call_logs" to page.map { callLog(it, userId) }, "next" to if (ended.size > limit) page.last().endSeq.toString() else null)
    }

    // Rooms.

    private fun findRoom(roomId: String) = rooms[roomId] ?: notFound("Room")

    private fun findParticipant(sender: Sender, room: Room, participantId: String): Participant =
        room.participants.find { it.participantId == participantId && it.userId == sender.userId } ?: notFound("Participant")

    private fun roomJson(room: Room): Map<String, Any?> = linkedMapOf(
        "room_id" to room.roomId,
        "room_type" to room.roomType,
        "state" to room.state,
        "created_at" to room.createdAt,
        "created_by" to room.createdBy,
        "participants" to room.current.map { participantJson(it) },
        "custom_items" to room.customItems
    )

    private fun participantJson(p: Participant): Map<String, Any?> = linkedMapOf(
        "participant_id" to p.participantId,
        "user" to userJson(p.userId),
        "state" to p.state,
        "entered_at" to p.enteredAt,
        "exited_at" to p.exitedAt,
        "is_audio_enabled" to p.audio,
        "is_video_enabled" to p.video
    )

    /**
     * Tells every socket of the users of the room's other participants (and, for a kicked
     * participant, its own user's sockets).
     */
    private fun sendParticipantEvent(room: Room, cmd: String, p: Participant, toOwnUser: Boolean = false) {
        val event = linkedMapOf("cmd" to cmd, "room_id" to room.roomId, "participant" to participantJson(p))
        val userIds = room.current.filter { it !== p && it.userId != p.userId }.map { it.userId }.toMutableSet()
        if (toOwnUser) userIds += p.userId
        userIds.forEach { send(it, event) }
    }

    private fun exitParticipant(room: Room, p: Participant, kicked: Boolean) {
        p.state = "exited"
        p.exitedAt = now()
        sendParticipantEvent(room, "room_participant_exited", p, kicked)
    }

    fun createRoom(sender: Sender, body: JsonObject): Any = synchronized(lock) {
        val room = Room(uuid(), body.str("room_type") ?: "small_room_for_video", now(), sender.userId, body.strMap("custom_items"), ++seq)
        rooms[room.roomId] = room
        mapOf("room" to roomJson(room))
    }

    fun fetchRoom(roomId: String): Any = synchronized(lock) { mapOf("room" to rooms[roomId]?.let { roomJson(it) }) }

    /**
     * The rooms the query selects, newest first; the token is the sequence number the last page
     * stopped at.
     */
    fun listRooms(query: Map<String, String>): Any = synchronized(lock) {
        val limit = query["limit"]?.toIntOrNull() ?: 10
        val before = query["token"]?.toLongOrNull() ?: Long.MAX_VALUE
        val roomIds = query["room_ids"]?.split(",")
        val creators = query["created_by_user_ids"]?.split(",")
        val createdFrom = query["created_at_start_date"]?.toLongOrNull()
        val createdTo = query["created_at_end_date"]?.toLongOrNull()
        val countFrom = query["current_participant_count_gte"]?.toIntOrNull()
        val countTo = query["current_participant_count_lte"]?.toIntOrNull()
        val selected = rooms.values.filter { room ->
            room.seq < before &&
                (query["type"] == null || room.roomType == query["type"]) &&
                (query["state"] == null || room.state == query["state"]) &&
                (roomIds == null || room.roomId in roomIds) &&
                (creators == null || room.createdBy in creators) &&
                (createdFrom == null || room.createdAt >= createdFrom) &&
                (createdTo == null || room.createdAt <= createdTo) &&
                (countFrom == null || room.current.size >= countFrom) &&
                (countTo == null || room.current.size <= countTo)
        }.sortedByDescending { it.seq }
        val page = selected.take(limit)
        mapOf("rooms" to page.map { roomJson(it) }, "next" to if (selected.size > limit) page.last().seq.toString() else null)
    }

    fun enter(sender: Sender, roomId: String, body: JsonObject): Any = synchronized(lock) {
        val room = findRoom(roomId)
        if (body.bool("kick_siblings", false)) {
            room.current.filter { it.userId == sender.userId }.forEach { exitParticipant(room, it, kicked = true) }
        }
        val p = Participant(uuid(), sender.userId, now(), body.bool("is_audio_enabled", true), body.bool("is_video_enabled", true))
        room.participants += p
        sendParticipantEvent(room, "room_participant_entered", p)
        mapOf("room" to roomJson(room), "participant" to participantJson(p))
    }

    fun exit(sender: Sender, roomId: String, participantId: String): Any = synchronized(lock) {
        val room = findRoom(roomId)
        val p = findParticipant(sender, room, participantId)
        if (p.state != "exited") exitParticipant(room, p, kicked = false)
        emptyMap<String, Any>()
    }

    fun updateParticipant(sender: Sender, roomId: String, participantId: String, body: JsonObject): Any = synchronized(lock) {
        val room = findRoom(roomId)
        val p = findParticipant(sender, room, participantId)
        p.audio = body.bool("is_audio_enabled", p.audio)
        p.video = body.bool("is_video_enabled", p.video)
        sendParticipantEvent(room, "room_participant_updated", p)
        emptyMap<String, Any>()
    }

    fun createEndpoint(sender: Sender, roomId: String, participantId: String, body: JsonObject): Any = synchronized(lock) {
        val p = findParticipant(sender, findRoom(roomId), participantId)
        val endpointId = uuid()
        p.endpoints += endpointId
        mapOf("endpoint_id" to endpointId, "answer_sdp" to answerSdp(body.str("offer_sdp") ?: ""))
    }

    fun updateEndpoint(sender: Sender, roomId: String, participantId: String, endpointId: String, body: JsonObject): Any = synchronized(lock) {
        val p = findParticipant(sender, findRoom(roomId), participantId)
        if (endpointId !in p.endpoints) notFound("Endpoint")
        mapOf("endpoint_id" to endpointId, "answer_sdp" to answerSdp(body.str("offer_sdp") ?: ""))
    }

    fun deleteEndpoint(sender: Sender, roomId: String, participantId: String, endpointId: String): Any = synchronized(lock) {
        val p = findParticipant(sender, findRoom(roomId), participantId)
        if (!p.endpoints.remove(endpointId)) notFound("Endpoint")
        emptyMap<String, Any>()
    }

    fun connected(sender: Sender, roomId: String, participantId: String, endpointId: String): Any = synchronized(lock) {
        val room = findRoom(roomId)
        val p = findParticipant(sender, room, participantId)
        if (endpointId !in p.endpoints) notFound("Endpoint")
        p.state = "connected"
        sendParticipantEvent(room, "room_participant_connected", p)
        emptyMap<String, Any>()
    }

    // Invitations.

    private fun invitationEvent(cmd: String, room: Room, invitation: Invitation) = linkedMapOf(
        "cmd" to cmd,
        "room_id" to room.roomId,
        "invitation_id" to invitation.invitationId,
        "inviter" to userJson(invitation.inviterId),
        "invitee" to userJson(invitation.inviteeId),
        "room" to roomJson(room)
    )

    /**
     * Asked by the app's own server, with no session: the invitation goes to the invitee and to
     * the inviter's devices, so that the inviter can cancel it.
     */
    fun invite(roomId: String, body: JsonObject): Any = synchronized(lock) {
        val room = findRoom(roomId)
        val inviterId = body.str("inviter_id")
        val inviteeId = body.str("invitee_id")
        if (inviterId == null || inviterId !in users) notFound("Inviter")
        if (inviteeId == null || inviteeId !in users) notFound("Invitee")
        val invitation = Invitation(uuid(), roomId, inviterId, inviteeId)
        invitations += invitation
        send(inviteeId, invitationEvent("room_invitation", room, invitation))
        send(inviterId, invitationEvent("room_invitation", room, invitation))
        mapOf("invitation_id" to invitation.invitationId)
    }

    /**
     * The invitee's accept or decline of the inviter's last pending invitation to the room.
     */
    fun replyInvitation(sender: Sender, roomId: String, body: JsonObject, accepted: Boolean): Any = synchronized(lock) {
        val room = findRoom(roomId)
        val invitation = invitations.lastOrNull {
            it.roomId == roomId && it.inviterId == body.str("inviter_id") && it.inviteeId == sender.userId && it.state == "pending"
        } ?: notFound("Invitation")
        invitation.state = if (accepted) "accepted" else "declined"
        send(invitation.inviterId, invitationEvent("room_invitation_${invitation.state}", room, invitation))
        emptyMap<String, Any>()
    }

    fun cancelInvitation(sender: Sender, roomId: String, body: JsonObject): Any = synchronized(lock) {
        val room = findRoom(roomId)
        val invitation = invitations.lastOrNull {
            it.roomId == roomId && it.inviterId == sender.userId && it.inviteeId == body.str("invitee_id") && it.state == "pending"
        } ?: notFound("Invitation")
        invitation.state = "canceled"
        send(invitation.inviteeId, invitationEvent("room_invitation_canceled", room, invitation))
        emptyMap<String, Any>()
    }
}

/**
 * The server's SDP answer to an offer: the offer's m-lines and codecs, this side's own ICE and DTLS
 * values, each direction mirrored, and none of the offerer's streams or candidates.
 */
fun answerSdp(offer: String): String {
    val ufrag = randomKey(6).filter { it.isLetterOrDigit() }
    val pwd = randomKey(18).filter { it.isLetterOrDigit() }
    // The fingerprint hashes no certificate and the answer lists no candidates, so no ICE or DTLS
    // connection to this server can form, as one would with a real media server's answer.
    val fingerprint = ByteArray(32).also { random.nextBytes(it) }.joinToString(":") { "%02X".format(it) }
    val lines = offer.split("\r\n", "\n").filter { it.isNotBlank() }.mapNotNull { line ->
        when {
            line.startsWith("o=") -> "o=- ${now()} 2 IN IP4 127.0.0.1"
            line.startsWith("a=ice-ufrag:") -> "a=ice-ufrag:$ufrag"
            line.startsWith("a=ice-pwd:") -> "a=ice-pwd:$pwd"
            line.startsWith("a=fingerprint:") -> "a=fingerprint:sha-256 $fingerprint"
            line.startsWith("a=setup:") -> "a=setup:active"
            line == "a=sendonly" -> "a=recvonly"
            line == "a=recvonly" -> "a=sendonly"
            line.startsWith("a=ssrc") || line.startsWith("a=msid:") || line.startsWith("a=candidate") ||
                line.startsWith("a=end-of-candidates") || line.startsWith("a=ice-options") -> null
            else -> line
        }
    }
    return lines.joinToString("\r\n", postfix = "\r\n")
}
