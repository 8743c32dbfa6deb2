/*
 * The audio routes a call can use, as read from currentAudioDevice and availableAudioDevices.
 */
package com.sendbird.calls

enum class AudioDevice {
    SPEAKERPHONE,
    WIRED_HEADSET,
    EARPIECE,
    BLUETOOTH
}
