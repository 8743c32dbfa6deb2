/*
 * The callback through which server room data becomes the cached Room for that id. RoomManager
 * implements it by creating the Room on first sight and updating it afterwards.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.Room
import com.sendbird.calls.internal.model.room.RoomObject

/**
 * Turns a room the server sent into the cached Room, made or updated.
 */
internal interface RoomFetchListener {
    fun onRoomFetched(roomObject: RoomObject): Room
}
