// Stand-in for WebRTC's org.webrtc.SdpObserver: the answer to creating or setting a session description.
package org.webrtc;

/**
 * Told, on the peer connection's signaling thread, how a createOffer, createAnswer,
 * setLocalDescription or setRemoteDescription went.
 */
public interface SdpObserver {
    /** A description was created. */
    void onCreateSuccess(SessionDescription sdp);

    /** A description was set. */
    void onSetSuccess();

    /** Creating a description failed. */
    void onCreateFailure(String error);

    /** Setting a description failed. */
    void onSetFailure(String error);
}
