/*
 * Holds a camera's name, facing position and optional camera2 characteristics as read-only values;
 * instances come only from the internal factory, because the constructor is private.
 */
package com.sendbird.calls

import android.hardware.camera2.CameraCharacteristics

class VideoDevice private constructor(
        val deviceName: String,
        val position: Position,
        val cameraCharacteristics: CameraCharacteristics?
) {
    companion object {
        internal fun createVideoDevice(deviceName: String, position: Position, cameraCharacteristics: CameraCharacteristics?): VideoDevice {
            return VideoDevice(deviceName, position, cameraCharacteristics)
        }
    }

    enum class Position {
        FRONT, BACK, UNSPECIFIED
    }
}
