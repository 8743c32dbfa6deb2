/*
 * Maps room-type strings to RoomType values and back, using each constant's asString.
 */
package com.sendbird.calls

enum class RoomType(val asString: String) {
    LARGE_ROOM_FOR_AUDIO_ONLY("large_room_for_audio_only"),
    SMALL_ROOM_FOR_VIDEO("small_room_for_video");

    companion object {
        @JvmStatic
        fun from(value: String): RoomType {
            // Matching is exact and case-sensitive; any other string, for example "LARGE", falls
            // back to SMALL_ROOM_FOR_VIDEO.
            return when (value) {
                LARGE_ROOM_FOR_AUDIO_ONLY.asString -> LARGE_ROOM_FOR_AUDIO_ONLY
                SMALL_ROOM_FOR_VIDEO.asString -> SMALL_ROOM_FOR_VIDEO
                else -> SMALL_ROOM_FOR_VIDEO
            }
        }
    }
}
