/*
 * Cached room lookup: 0 when a cache exists, 1 when none does.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class GetCachedRoomByIdState(val code: Int) {
    CACHE_INITIALIZED(0),
    NO_CACHE_FOUND(1)
}
