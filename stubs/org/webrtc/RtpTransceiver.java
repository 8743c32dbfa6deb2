// Stand-in for WebRTC's org.webrtc.RtpTransceiver: a sender and a receiver for one m-line.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One media section of the connection: its kind, direction, sender and receiver. Its mid is given
 * when it first goes into an offer or is matched with a remote offer's m-line.
 */
public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        SEND_RECV,
        SEND_ONLY,
        RECV_ONLY,
        INACTIVE
    }

    /** How a transceiver is added: its direction and the stream ids of its sender. */
    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;
        final List<String> streamIds;

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this(direction, Collections.emptyList());
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds) {
            this.direction = direction;
            this.streamIds = new ArrayList<>(streamIds);
        }
    }

    final MediaStreamTrack.MediaType mediaType;
    private final RtpSender sender;
    private final RtpReceiver receiver;
    /**
     * The direction is fixed at construction here, whereas WebRTC's transceiver can change its
     * direction later.
     */
    final RtpTransceiverDirection direction;
    final List<String> streamIds;
    String mid;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpSender sender, RtpReceiver receiver, RtpTransceiverInit init) {
        this.mediaType = mediaType;
        this.sender = sender;
        this.receiver = receiver;
        this.direction = init.direction;
        this.streamIds = init.streamIds;
    }

    public RtpSender getSender() {
        return sender;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
