/*
 * Lists the callbacks PeerConnection makes to its client: descriptions and candidates to signal,
 * ICE and connection state changes, close, stats and errors. PeerConnection forwards state changes
 * and candidates only until it is closed.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

/**
 * What a PeerConnection tells its client. Called on the media engine's threads.
 */
internal interface PeerConnectionEvents {
    /**
     * A local description was set; isInitiator is true for an offer, false for an answer.
     */
    fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription?)

    /**
     * A local candidate gathered, to be sent to the remote side.
     */
    fun onIceCandidate(candidate: IceCandidate)

    fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)

    fun onIceConnected()

    fun onIceDisconnected()

    /**
     * ICE failed to connect; PeerConnection sends this only before close.
     */
    fun onIceFailed()

    /**
     * The peer connection state (ICE and DTLS together) became connected.
     */
    fun onConnected()

    fun onDisconnected()

    fun onFailed()

    /**
     * The connection was closed by close(); everything it held is released.
     */
    fun onPeerConnectionClosed()

    /**
     * The array may contain null entries, so each report needs a null check.
     */
    fun onPeerConnectionStatsReady(reports: Array<StatsReport?>)

    fun onPeerConnectionError(description: String)

    fun onPeerConnectionAudioError(description: String)

    /**
     * The local video was enabled or disabled.
     */
    fun onLocalVideoSettingsChanged()
}
