/*
 * Has two entry points. parseApiCommand reads an HTTP answer as the request's responseClass or as
 * ErrorResponse, and parsePushCommand looks up a pushed event's class by its cmd, first in the
 * direct-call table below and then in roomPushCommands. Both use the shared gson instance and
 * return null when no command can be read, but a push command that Gson cannot map throws instead.
 */
package com.sendbird.calls.internal.command

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CandidatePushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedPushCommand
import com.sendbird.calls.internal.command.directcall.EndPushCommand
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.room.roomPushCommands

/**
 * Reads the server's JSON into commands: an answer by the type its request names, an event by its
 * "cmd" field.
 */
internal object CommandFactory {
    /**
     * Maps direct-call events by their cmd name. A name listed here wins over the same name in
     * roomPushCommands, because this map is checked first, and a new event needs an entry here to
     * be parsed.
     */
    private val pushCommands: Map<String, Class<out PushCommand>> = mapOf(
        "dial" to DialPushCommand::class.java,
        "dial_received" to DialReceivedPushCommand::class.java,
        "accept" to AcceptPushCommand::class.java,
        "offer" to OfferPushCommand::class.java,
        "answer" to AnswerPushCommand::class.java,
        "candidates" to CandidatePushCommand::class.java,
        "remove_candidates" to RemoveCandidatesPushCommand::class.java,
        "audio_status" to AudioStatusPushCommand::class.java,
        "video_status" to VideoStatusPushCommand::class.java,
        "hold" to HoldPushCommand::class.java,
        "recording_status" to RecordingStatusPushCommand::class.java,
        "update_custom_items" to UpdateCustomItemsPushCommand::class.java,
        "delete_custom_items" to DeleteCustomItemsPushCommand::class.java,
        "turn_changed" to TurnChangedPushCommand::class.java,
        "other_device_declined" to OtherDeviceDeclinedPushCommand::class.java,
        "end" to EndPushCommand::class.java,
        "cancel" to CancelPushCommand::class.java,
    )

    /**
     * A body with "error" reads as an ErrorResponse; null when the body is no JSON object or the
     * request reads no answer.
     */
    fun parseApiCommand(request: Command, json: String): Command? {
        // A request without a responseClass, or a command that is not an ApiRequest, yields null
        // before the body is read.
        val responseClass = (request as? ApiRequest)?.responseClass ?: return null
        return try {
            val body = JsonParser.parseString(json)
            // A JSON array or a bare value, such as [1], is not an answer object and yields null.
            if (!body.isJsonObject) return null
            val obj = body.asJsonObject
            // The error check comes first, so a body like {"error": true, "code": 400} reads as
            // ErrorResponse even for a request that expects AuthenticateResponse.
            if (obj.has("error")) {
                gson.fromJson(obj, ErrorResponse::class.java)
            } else {
                gson.fromJson(obj, responseClass)
            }
        } catch (e: Exception) {
            // Malformed JSON, or a body Gson cannot map to the class, counts as no answer instead
            // of raising.
            null
        }
    }

    /**
     * Null for a "cmd" this SDK does not know.
     */
    fun parsePushCommand(command: JsonObject): PushCommand? {
        // A missing cmd, or one that is an object or array, gives null; a number such as 5 is read
        // as the text "5", finds no class and also gives null.
        val name = command.get("cmd")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        val pushClass = pushCommands[name] ?: roomPushCommands[name] ?: return null
        // Unlike parseApiCommand, this does not catch, so a body that does not fit the class
        // throws to the caller; WebSocketMessages catches it.
        return gson.fromJson(command, pushClass)
    }
}
