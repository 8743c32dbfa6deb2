/*
 * Holds a video size in pixels, printed as width x height, and defines the default capture size
 * used by the peer connection.
 */
package com.sendbird.calls.internal.pc

/**
 * A video size in pixels.
 */
class Resolution private constructor(val width: Int, val height: Int) {
    override fun toString(): String = "${width}x$height"

    companion object {
        /**
         * The only way to make one, since the constructor is private; width and height are taken
         * as given.
         */
        fun customResolution(width: Int, height: Int): Resolution = Resolution(width, height)
    }
}

/**
 * The size the camera captures at, and the short side (its height) that recordings are sized from.
 */
val DEFAULT_RESOLUTION: Resolution = Resolution.customResolution(640, 480)
