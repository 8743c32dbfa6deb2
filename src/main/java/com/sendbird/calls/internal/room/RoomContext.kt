/*
 * Holds the room id, the local participant and the command sender that a room's endpoint works
 * with.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.room.endpoint.Endpoint

/**
 * What a room's endpoint needs while the local participant is in the room.
 */
internal class RoomContext(
    val roomId: String,
    val localParticipant: LocalParticipant,
    val commandSender: CommandSender
) {
    /**
     * Starts null. An Endpoint takes this context in its constructor, so the context exists before
     * any endpoint can be stored here.
     */
    var endpoint: Endpoint? = null
}
