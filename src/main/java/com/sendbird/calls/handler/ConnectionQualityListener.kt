/*
 * A listener that accepts a lambda; unlike the result handlers, its metrics argument is never
 * null.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.ConnectionMetrics

/**
 * Receives the measured quality of a call's connection.
 */
fun interface ConnectionQualityListener {
    fun onConnectionQualityUpdate(metrics: ConnectionMetrics)
}
