/*
 * Builds a GET on the room list whose payload is a query string made from the params and optional
 * page token; the reply is read as a RoomListResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.internal.command.RoomRequest

/**
 * One page of the rooms the params select; nextToken, when given, picks the page after the last.
 */
internal class RoomListRequest(params: RoomListQuery.Params, nextToken: String?) : RoomRequest() {
    override val method = HttpRequestMethod.GET
    override val url = "/v1/rooms"
    /**
     * Only limit is always sent; any other filter is left out when null or empty, and lists are
     * joined by commas. With limit 20, roomIds [a, b], no token and nothing else set, this gives
     * "limit=20&room_ids=a,b".
     */
    override val payload = listOfNotNull(
        "limit=${params.limit}",
        nextToken?.let { "token=$it" },
        params.type?.let { "type=${it.asString}" },
        params.state?.let { "state=${it.name.lowercase()}" },
        params.roomIds.takeIf { it.isNotEmpty() }?.let { "room_ids=${it.joinToString(",")}" },
        params.createdUserIds.takeIf { it.isNotEmpty() }?.let { "created_by_user_ids=${it.joinToString(",")}" },
        params.createdAtRange?.lowerBound?.let { "created_at_start_date=$it" },
        params.createdAtRange?.upperBound?.let { "created_at_end_date=$it" },
        params.currentParticipantCountRange?.lowerBound?.let { "current_participant_count_gte=$it" },
        params.currentParticipantCountRange?.upperBound?.let { "current_participant_count_lte=$it" }
    ).joinToString("&")
    override val responseClass = RoomListResponse::class.java
}
