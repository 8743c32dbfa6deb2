/*
 * Unlike the other handlers, the room list here is non-null; only the error is nullable.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdException

/**
 * Receives one page of rooms, or the error.
 */
fun interface RoomListQueryResultHandler {
    fun onResult(rooms: List<Room>, e: SendBirdException?)
}
