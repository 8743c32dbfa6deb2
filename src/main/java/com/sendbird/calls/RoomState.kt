/*
 * A room has exactly two states, OPEN and DELETED.
 */
package com.sendbird.calls

enum class RoomState {
    OPEN,
    DELETED
}
