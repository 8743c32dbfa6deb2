package com.sendbird.calls.internal.pc

/**
 * How a PeerConnection is set up. Only videoCallEnabled and the two directions change what the
 * media engine here does; the codec, bitrate and audio-processing options are kept for it but it
 * has no such settings.
 */
internal class PeerConnectionParameters(
    val videoCallEnabled: Boolean,
    val videoMaxBitrate: Int,
    val videoCodec: String,
    val videoCodecHwAcceleration: Boolean,
    val videoFlexfecEnabled: Boolean,
    val audioStartBitrate: Int,
    val audioCodec: String,
    val noAudioProcessing: Boolean,
    val aecDump: Boolean,
    val useOpenSLES: Boolean,
    val disableBuiltInAEC: Boolean,
    val disableBuiltInAGC: Boolean,
    val disableBuiltInNS: Boolean,
    val audioDirection: Direction,
    val videoDirection: Direction,
)
