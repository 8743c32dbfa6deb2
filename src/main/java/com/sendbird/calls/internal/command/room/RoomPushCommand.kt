/*
 * Describes a room event pushed by the server, plus the table of cmd names that parse into it.
 * Gson fills the fields from JSON, and fields an event does not carry keep their defaults: empty
 * strings or null.
 */
package com.sendbird.calls.internal.command.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject

/**
 * An event of one room: a participant's change (entered, connected, updated, exited), the room's
 * deletion, or an invitation and its reply. The room is found by its id.
 */
internal class RoomPushCommand(
    @SerializedName("cmd")
    val type: String = "",
    @SerializedName("room_id")
    val roomId: String = "",
    @SerializedName("participant")
    val participant: ParticipantObject? = null,
    @SerializedName("room")
    val roomObject: RoomObject? = null,
    @SerializedName("invitation_id")
    val invitationId: String? = null,
    @SerializedName("inviter")
    val inviter: com.sendbird.calls.User? = null,
    @SerializedName("invitee")
    val invitee: com.sendbird.calls.User? = null
) : PushCommand()

/**
 * Every listed cmd name maps to RoomPushCommand, so all room events parse to one class and are
 * told apart by its type field. A name that is not listed has no entry in this map.
 */
internal val roomPushCommands: Map<String, Class<out PushCommand>> = listOf(
    "room_participant_entered",
    "room_participant_connected",
    "room_participant_updated",
    "room_participant_exited",
    "room_deleted",
    "room_invitation",
    "room_invitation_accepted",
    "room_invitation_declined",
    "room_invitation_canceled"
).associateWith { RoomPushCommand::class.java }
