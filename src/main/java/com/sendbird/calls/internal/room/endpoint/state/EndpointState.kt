/*
 * The interface for a room endpoint's states. Each default only writes a verbose log line tagged
 * with stateName, so a state implements just the events it handles. connect and close with the
 * delete flag are ignored in any state that does not override them.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.util.Logger

/**
 * One step of a room endpoint's connection; by default a state ignores connect and close.
 */
internal interface EndpointState {
    val stateName: String

    fun onCreate() {
        Logger.v("[$stateName] onCreate()")
    }

    fun connect() {
        Logger.v("[$stateName] connect()")
    }

    fun close(shouldDeleteEndpoint: Boolean) {
        Logger.v("[$stateName] close(shouldDeleteEndpoint: $shouldDeleteEndpoint)")
    }
}
