/*
 * Mirroring local video: 0 when mirrored, 1 with no video view.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class MirrorLocalVideoState(val code: Int) {
    MIRRORED(0),
    NO_VIDEO_VIEW(1)
}
