/*
 * Shared helpers with no state and no required call order. They add a value to a collection only
 * when it is present, tell which recording types need a video call, run a block once after a
 * delay, and render WebRTC session descriptions, ICE candidates and push tokens for the log.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.RecordingOptions
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * A null element is dropped, so callers can pass an optional value without checking it first.
 */
internal fun <T> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}

/**
 * Whether a recording of this type holds video, which only a video call has.
 */
internal fun RecordingOptions.RecordingType.isVideoCallRequired(): Boolean =
    this == RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO ||
        this == RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO ||
        this == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO

/**
 * Runs the block once, delayMs from now, on a timer thread of its own.
 */
internal fun runDelayed(delayMs: Long, block: () -> Unit) {
    // Timer(true) runs the block on a daemon thread, so a pending block never keeps the process
    // alive. Each call starts a new Timer.
    Timer(true).schedule(delayMs) { block() }
}

/**
 * Only the type's canonical form and the SDP text's length are logged. For example, a
 * 3000-character offer logs as type offer, length 3000.
 */
internal fun SessionDescription.toLogFormat(): String =
    "SessionDescription(type: ${type.canonicalForm()}, length: ${description.length})"

internal fun IceCandidate.toLogFormat(): String = "IceCandidate(sdpMid: $sdpMid, sdpMLineIndex: $sdpMLineIndex, sdp: $sdp)"

/**
 * A push token in the log: its first and last four characters only.
 */
internal fun String.toPushTokenLogFormat(): String =
    if (length <= 8) "****" else "${take(4)}...${takeLast(4)}"
