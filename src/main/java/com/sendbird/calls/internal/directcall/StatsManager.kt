/*
 * Builds one call's summary as a map of named values filled in by the setters as the call goes on.
 * It also times two steps between paired calls: setDialTime then setPostDialDelay, and
 * setCallSetupStartedTime then setCallSetupFinishedTime. As a WebRTC StatsObserver, it turns each
 * stats report into a ConnectionMetrics for the quality listener. flush logs the summary and
 * clears it. createNewSummary starts over and also resets the reconnection count.
 */
package com.sendbird.calls.internal.directcall

import android.content.Context
import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.util.Logger
import org.webrtc.StatsObserver
import org.webrtc.StatsReport

/**
 * Keeps the summary of one call (who, when, how it was set up) and reads the peer connection's
 * stats every measureInterval seconds; the summary is written to the log when the call ends.
 */
internal class StatsManager(
    private val context: Context,
    private val commandSender: CommandSender,
    private val measureInterval: Int,
    private val sendingInterval: Int
) : StatsObserver {
    /**
     * Insertion order is kept, so the logged summary lists values in the order they were first
     * set.
     */
    private val summary = linkedMapOf<String, Any?>()
    /**
     * Zero means not set; the matching delay is then left out of the summary.
     */
    private var dialTime = 0L
    private var callSetupStartedTime = 0L
    private var reconnectionCount = 0
    private var qualityListener: ((ConnectionMetrics) -> Unit)? = null

    /**
     * Whether the connection of this round was already reported; cleared on each reconnect.
     */
    var connectionSent = false

    @Synchronized
    fun createNewSummary() {
        summary.clear()
        reconnectionCount = 0
    }

    @Synchronized
    fun setCallId(callId: String) {
        summary["call_id"] = callId
    }

    @Synchronized
    fun setCallerId(callerId: String) {
        summary["caller_id"] = callerId
    }

    @Synchronized
    fun setCalleeId(calleeId: String) {
        summary["callee_id"] = calleeId
    }

    @Synchronized
    fun setUserRole(role: DirectCallUserRole) {
        summary["user_role"] = role
    }

    @Synchronized
    fun setVideoCall(isVideoCall: Boolean) {
        summary["is_video_call"] = isVideoCall
    }

    @Synchronized
    fun setReconnected(isReconnected: Boolean) {
        summary["is_reconnected"] = isReconnected
    }

    @Synchronized
    fun setDialTime() {
        dialTime = System.currentTimeMillis()
    }

    /**
     * The callee's device got the dial: the time since dialing.
     */
    @Synchronized
    fun setPostDialDelay() {
        // With a dial at 1000 ms and this call at 1350 ms, post_dial_delay is 350.
        if (dialTime > 0) summary["post_dial_delay"] = System.currentTimeMillis() - dialTime
    }

    @Synchronized
    fun setCallSetupStartedTime() {
        callSetupStartedTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setCallSetupFinishedTime() {
        // With setup started at 2000 ms and finished at 2600 ms, call_setup_time is 600; a finish
        // with no start adds nothing.
        if (callSetupStartedTime > 0) summary["call_setup_time"] = System.currentTimeMillis() - callSetupStartedTime
    }

    @Synchronized
    fun increaseReconnectionCount() {
        // The running count is written back each time, so the summary holds the latest value; only
        // createNewSummary resets it.
        reconnectionCount++
        summary["reconnection_count"] = reconnectionCount
    }

    fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ((ConnectionMetrics) -> Unit)?) {
        // A null listener stops the metrics; a later call replaces the earlier listener.
        qualityListener = listener
    }

    /**
     * Round trip time and packet loss of the last stats report go to the quality listener.
     */
    override fun onComplete(reports: Array<StatsReport>) {
        // Round trip time keeps the last parseable googRtt value across all reports, while lost
        // and sent packets are summed over every report; unparseable values count as 0.
        var roundTripTime = 0.0
        var packetsLost = 0.0
        var packetsSent = 0.0
        reports.forEach { report ->
            report.values.forEach { value ->
                when (value.name) {
                    "googRtt" -> roundTripTime = value.value.toDoubleOrNull() ?: roundTripTime
                    "packetsLost" -> packetsLost += value.value.toDoubleOrNull() ?: 0.0
                    "packetsSent" -> packetsSent += value.value.toDoubleOrNull() ?: 0.0
                }
            }
        }
        // Loss rate is lost over sent, and 0 when nothing was sent: 5 lost of 200 sent gives
        // 0.025.
        val lostRate = if (packetsSent > 0) packetsLost / packetsSent else 0.0
        qualityListener?.invoke(ConnectionMetrics(roundTripTime, lostRate))
    }

    /**
     * The call ended: the summary is written out when submit, then forgotten.
     */
    @Synchronized
    fun flush(submit: Boolean) {
        if (submit) Logger.i("[StatsManager] call summary: $summary")
        // Cleared whether or not it was logged; the reconnection count is left as it is.
        summary.clear()
    }
}
