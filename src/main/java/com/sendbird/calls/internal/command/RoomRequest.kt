package com.sendbird.calls.internal.command

/**
 * A request about one room.
 */
abstract class RoomRequest : ApiRequest()
