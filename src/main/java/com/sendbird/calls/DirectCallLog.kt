/*
 * Holds the record of one direct call, filled from JSON whose keys are set by Gson's
 * SerializedName on each field. The caller, callee and ending user are not stored; each is found
 * on every read by scanning the participant list. The class is Serializable, so a log can be
 * passed or stored as one object.
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
class DirectCallLog(
    @SerializedName("call_id")
    val callId: String? = null,
    @SerializedName("started_at")
    val startedAt: Long = 0L,
    @SerializedName("ended_at")
    val endedAt: Long = 0L,
    @SerializedName("duration")
    val duration: Long = 0L,
    @SerializedName("user_role")
    val myRole: DirectCallUserRole? = null,
    @SerializedName("ended_by")
    val endedUserId: String? = null,
    @SerializedName("participants")
    val users: List<DirectCallUser> = emptyList(),
    @SerializedName("end_result_ex")
    val endResult: DirectCallEndResult = DirectCallEndResult.NONE,
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false,
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    val isFromServer: Boolean = true
) : Serializable {
    /**
     * Read from the call_relay key; the private setter means no code outside this class can change
     * it once the object exists.
     */
    @SerializedName("call_relay")
    internal var relayProtocol: String? = null
        private set

    /**
     * Each of these getters returns the first matching participant, or null when none matches, as
     * with an empty list.
     */
    val callee get() = users.firstOrNull { it.role == DirectCallUserRole.CALLEE }

    val caller get() = users.firstOrNull { it.role == DirectCallUserRole.CALLER }

    val endedBy get() = users.firstOrNull { it.userId == endedUserId }
}
