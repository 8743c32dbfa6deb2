package com.sendbird.calls

/**
 * A call's connection as last measured: round trip time in milliseconds and the share of packets
 * lost.
 */
class ConnectionMetrics internal constructor(
    val roundTripTimeMs: Double,
    val packetsLostRate: Double
)
