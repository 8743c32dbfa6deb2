/*
 * A fun interface taking a nullable room and a nullable error.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdException

/**
 * Receives a room, or the error.
 */
fun interface RoomHandler {
    fun onResult(room: Room?, e: SendBirdException?)
}
